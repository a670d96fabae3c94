// Stand-in for the .NET for Android runtime's Runtime: register is native (runtime.c beside this file).
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monoruntime");
	}

	// Binds each native method that methods lists on nativeClass to TypeManager.invoke.
	public static native void register (String managedType, Class nativeClass, String methods);
}
