/*
 * Checks that each wrapper hands the host's callbacks to its managed peer. After driving a
 * wrapper, the test fetches the Peer that TypeManager.Activate recorded and compares its type,
 * constructor signature, arguments and ordered Call list with expected values. Each Call pairs a
 * handler name with the boxed arguments. A last test checks that monodroidAddReference keeps an
 * object reachable until monodroidClearReferences releases it.
 */
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import app.rive.runtime.kotlin.core.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import garmelia.BottomSheetBehaviorCallback;
import java.lang.ref.WeakReference;
import java.util.List;
import mono.android.*;
import mono.android.TypeManager.Call;
import mono.app.rive.runtime.kotlin.controllers.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest
{
	@Test
	public void bottomSheetCallbackHandsSlideAndStateToItsActivityPeer ()
	{
		Activity activity = Robolectric.setupActivity (Activity.class);
		View sheet = new View (activity);
		BottomSheetBehaviorCallback callback = new BottomSheetBehaviorCallback (activity);
		callback.onSlide (sheet, 0.25f);
		callback.onStateChanged (sheet, BottomSheetBehavior.STATE_EXPANDED);

		TypeManager.Peer peer = TypeManager.peer (callback);
		// Only the part from .Layout. through the comma is fixed, so the namespace before it and
		// the assembly after it are not checked.
		assertTrue (peer.type ().contains (".Layout.BottomSheetBehaviorCallback, "));
		assertEquals ("Android.App.Activity, Mono.Android", peer.signature ());
		assertEquals (List.of (activity), peer.arguments ());
		// Record equality compares the handler strings and the argument lists element by element.
		// 0.25f boxes to a Float and STATE_EXPANDED to an Integer, so a Double 0.25 or a reordered
		// pair would fail.
		assertEquals (List.of (
			new Call ("GetOnSlide_Landroid_view_View_FHandler", List.of (sheet, 0.25f)),
			new Call ("GetOnStateChanged_Landroid_view_View_IHandler", List.of (sheet, BottomSheetBehavior.STATE_EXPANDED))), peer.calls ());

		// The no-argument constructor is expected to activate with an empty signature and no
		// arguments.
		TypeManager.Peer plain = TypeManager.peer (new BottomSheetBehaviorCallback ());
		assertEquals ("", plain.signature ());
		assertEquals (List.of (), plain.arguments ());
		// An anonymous subclass is expected to get no Peer at all, so peer returns null for it.
		assertNull (TypeManager.peer (new BottomSheetBehaviorCallback () {}));
	}

	@Test
	public void riveListenerHandsEachNotificationToItsPeer ()
	{
		PlayableInstance idle = () -> "idle";
		RiveFileController_ListenerImplementor listener = new RiveFileController_ListenerImplementor ();
		listener.notifyPlay (idle);
		listener.notifyPause (idle);
		listener.notifyLoop (idle);
		listener.notifyStop (idle);
		listener.notifyStateChanged ("State Machine 1", "Hover");
		listener.notifyAdvance (0.016f);

		// This is the handler-name suffix shared by the four notifications that take a
		// PlayableInstance.
		String playable = "_Lapp_rive_runtime_kotlin_core_PlayableInstance_Handler";
		// List equality is order-sensitive, so the notifications must reach the peer in the order
		// they were called.
		assertEquals (List.of (
			new Call ("GetNotifyPlay" + playable, List.of (idle)),
			new Call ("GetNotifyPause" + playable, List.of (idle)),
			new Call ("GetNotifyLoop" + playable, List.of (idle)),
			new Call ("GetNotifyStop" + playable, List.of (idle)),
			new Call ("GetNotifyStateChanged_Ljava_lang_String_Ljava_lang_String_Handler", List.of ("State Machine 1", "Hover")),
			new Call ("GetNotifyAdvance_FHandler", List.of (0.016f))), TypeManager.peer (listener).calls ());
	}

	@Test
	public void riveEventListenerHandsTheEventToItsPeer ()
	{
		RiveEvent event = new RiveEvent (1, 0.5f);
		RiveFileController_RiveEventListenerImplementor listener = new RiveFileController_RiveEventListenerImplementor ();
		listener.notifyEvent (event);
		assertEquals (List.of (new Call ("GetNotifyEvent_Lapp_rive_runtime_kotlin_core_RiveEvent_Handler", List.of (event))), TypeManager.peer (listener).calls ());
	}

	@Test
	public void addedReferencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer wrapper : new IGCUserPeer[] { new BottomSheetBehaviorCallback (), new RiveFileController_ListenerImplementor (), new RiveFileController_RiveEventListenerImplementor () }) {
			// Clearing first means references added before this loop cannot affect the result.
			wrapper.monodroidClearReferences ();
			Object held = new Object ();
			WeakReference<Object> reference = new WeakReference<> (held);
			wrapper.monodroidAddReference (held);
			// Nulling held leaves the wrapper as the only possible strong holder, so the weak
			// reference surviving gc shows that the wrapper keeps it.
			held = null;
			System.gc ();
			assertNotNull (reference.get ());
			wrapper.monodroidClearReferences ();
			System.gc ();
			// After the clear nothing holds the object strongly, so the collection requested above
			// is expected to empty the weak reference.
			assertNull (reference.get ());
		}
	}
}
