/*
 * Implements the Rive file controller listener by handing each notification (advance, loop, pause,
 * play, state change and stop) to a matching native method bound to a managed listener in the Mono
 * runtime. The method table is registered once when the class loads, and the constructor creates
 * the managed peer. The reference list holds objects that the runtime keeps alive together with
 * this instance.
 */
package mono.app.rive.runtime.kotlin.controllers;

public class RiveFileController_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		app.rive.runtime.kotlin.controllers.RiveFileController.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries are newline-terminated and have four colon-separated fields: native name, JNI
		// signature, handler name and the managed invoker type that supplies that handler.
		__md_methods = 
			"n_notifyAdvance:(F)V:GetNotifyAdvance_FHandler:Rive.Android.Controllers.RiveFileController/IListenerInvoker, Rive.Android\n" +
			"n_notifyLoop:(Lapp/rive/runtime/kotlin/core/PlayableInstance;)V:GetNotifyLoop_Lapp_rive_runtime_kotlin_core_PlayableInstance_Handler:Rive.Android.Controllers.RiveFileController/IListenerInvoker, Rive.Android\n" +
			"n_notifyPause:(Lapp/rive/runtime/kotlin/core/PlayableInstance;)V:GetNotifyPause_Lapp_rive_runtime_kotlin_core_PlayableInstance_Handler:Rive.Android.Controllers.RiveFileController/IListenerInvoker, Rive.Android\n" +
			"n_notifyPlay:(Lapp/rive/runtime/kotlin/core/PlayableInstance;)V:GetNotifyPlay_Lapp_rive_runtime_kotlin_core_PlayableInstance_Handler:Rive.Android.Controllers.RiveFileController/IListenerInvoker, Rive.Android\n" +
			"n_notifyStateChanged:(Ljava/lang/String;Ljava/lang/String;)V:GetNotifyStateChanged_Ljava_lang_String_Ljava_lang_String_Handler:Rive.Android.Controllers.RiveFileController/IListenerInvoker, Rive.Android\n" +
			"n_notifyStop:(Lapp/rive/runtime/kotlin/core/PlayableInstance;)V:GetNotifyStop_Lapp_rive_runtime_kotlin_core_PlayableInstance_Handler:Rive.Android.Controllers.RiveFileController/IListenerInvoker, Rive.Android\n";
		mono.android.Runtime.register ("Rive.Android.Controllers.RiveFileController+IListenerImplementor, Rive.Android", RiveFileController_ListenerImplementor.class, __md_methods);
	}


	public RiveFileController_ListenerImplementor ()
	{
		super ();
		// A subclass instance skips activation here, so only a direct instance of this class gets
		// a peer of this managed type.
		if (getClass () == RiveFileController_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("Rive.Android.Controllers.RiveFileController+IListenerImplementor, Rive.Android", "", this, new java.lang.Object[] {  });
	}


	public void notifyAdvance (float p0)
	{
		n_notifyAdvance (p0);
	}

	private native void n_notifyAdvance (float p0);


	public void notifyLoop (app.rive.runtime.kotlin.core.PlayableInstance p0)
	{
		n_notifyLoop (p0);
	}

	private native void n_notifyLoop (app.rive.runtime.kotlin.core.PlayableInstance p0);


	public void notifyPause (app.rive.runtime.kotlin.core.PlayableInstance p0)
	{
		n_notifyPause (p0);
	}

	private native void n_notifyPause (app.rive.runtime.kotlin.core.PlayableInstance p0);


	public void notifyPlay (app.rive.runtime.kotlin.core.PlayableInstance p0)
	{
		n_notifyPlay (p0);
	}

	private native void n_notifyPlay (app.rive.runtime.kotlin.core.PlayableInstance p0);


	/**
	 * Both strings pass through as given, with no null check on this side.
	 */
	public void notifyStateChanged (java.lang.String p0, java.lang.String p1)
	{
		n_notifyStateChanged (p0, p1);
	}

	private native void n_notifyStateChanged (java.lang.String p0, java.lang.String p1);


	public void notifyStop (app.rive.runtime.kotlin.core.PlayableInstance p0)
	{
		n_notifyStop (p0);
	}

	private native void n_notifyStop (app.rive.runtime.kotlin.core.PlayableInstance p0);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, so an instance that never receives a reference never
	 * allocates one, and adding the same object twice keeps two entries.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for later adds and does nothing if no reference was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
