/*
 * Passes each Rive event raised by the file controller to a native method bound to a managed event
 * listener in the Mono runtime. The static block registers that single method at class load, and
 * the constructor activates the managed peer.
 */
package mono.app.rive.runtime.kotlin.controllers;

public class RiveFileController_RiveEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		app.rive.runtime.kotlin.controllers.RiveFileController.RiveEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_notifyEvent:(Lapp/rive/runtime/kotlin/core/RiveEvent;)V:GetNotifyEvent_Lapp_rive_runtime_kotlin_core_RiveEvent_Handler:Rive.Android.Controllers.RiveFileController/IRiveEventListenerInvoker, Rive.Android\n";
		mono.android.Runtime.register ("Rive.Android.Controllers.RiveFileController+IRiveEventListenerImplementor, Rive.Android", RiveFileController_RiveEventListenerImplementor.class, __md_methods);
	}


	public RiveFileController_RiveEventListenerImplementor ()
	{
		super ();
		// Only a direct instance of this class activates its peer here.
		if (getClass () == RiveFileController_RiveEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Rive.Android.Controllers.RiveFileController+IRiveEventListenerImplementor, Rive.Android", "", this, new java.lang.Object[] {  });
	}


	public void notifyEvent (app.rive.runtime.kotlin.core.RiveEvent p0)
	{
		n_notifyEvent (p0);
	}

	private native void n_notifyEvent (app.rive.runtime.kotlin.core.RiveEvent p0);

	private java.util.ArrayList refList;
	/**
	 * The list is created lazily and only grows until monodroidClearReferences empties it.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
