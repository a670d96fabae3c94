// Stand-in for the .NET for Android runtime's IGCUserPeer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
