/*
 * Forwards bottom-sheet slide and state callbacks from the Material component to native methods
 * bound to a managed type in the Mono runtime. The static block registers the method table at
 * class load, each constructor activates the managed peer, and the reference list keeps objects
 * reachable alongside this instance.
 */
package garmelia;

public class BottomSheetBehaviorCallback
	extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method name and its JNI signature with a handler
		// name.
		__md_methods = 
			"n_onSlide:(Landroid/view/View;F)V:GetOnSlide_Landroid_view_View_FHandler\n" +
			"n_onStateChanged:(Landroid/view/View;I)V:GetOnStateChanged_Landroid_view_View_IHandler\n";
		mono.android.Runtime.register ("NearShare.Droid.Layout.BottomSheetBehaviorCallback, NearShare.Droid", BottomSheetBehaviorCallback.class, __md_methods);
	}


	public BottomSheetBehaviorCallback ()
	{
		super ();
		// Only an instance of exactly this class activates its peer here, so subclass instances
		// skip this call.
		if (getClass () == BottomSheetBehaviorCallback.class) {
			mono.android.TypeManager.Activate ("NearShare.Droid.Layout.BottomSheetBehaviorCallback, NearShare.Droid", "", this, new java.lang.Object[] {  });
		}
	}

	public BottomSheetBehaviorCallback (android.app.Activity p0)
	{
		super ();
		if (getClass () == BottomSheetBehaviorCallback.class) {
			// The p0 argument reaches the managed constructor only through this call, because
			// super() does not take it.
			mono.android.TypeManager.Activate ("NearShare.Droid.Layout.BottomSheetBehaviorCallback, NearShare.Droid", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { p0 });
		}
	}


	public void onSlide (android.view.View p0, float p1)
	{
		n_onSlide (p0, p1);
	}

	private native void n_onSlide (android.view.View p0, float p1);


	public void onStateChanged (android.view.View p0, int p1)
	{
		n_onStateChanged (p0, p1);
	}

	private native void n_onStateChanged (android.view.View p0, int p1);

	private java.util.ArrayList refList;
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
