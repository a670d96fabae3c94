// Stand-in for the .NET for Android runtime's TypeManager: a managed peer records its type, constructor
// and each call that the runtime hands to it.
package mono.android;

public class TypeManager
{
	public record Call (String handler, java.util.List<Object> arguments) {}

	public record Peer (String type, String signature, java.util.List<Object> arguments, java.util.List<Call> calls) {}

	static final java.util.Map<Object, Peer> peers = new java.util.WeakHashMap<> ();

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		peers.put (instance, new Peer (typeName, sig, java.util.Arrays.asList (parameterList), new java.util.ArrayList<> ()));
	}

	public static Peer peer (Object instance)
	{
		return peers.get (instance);
	}

	// Called from runtime.c for each call of a bound native method.
	static void invoke (Object instance, String handler, Object[] arguments)
	{
		peers.get (instance).calls ().add (new Call (handler, java.util.Arrays.asList (arguments)));
	}
}
