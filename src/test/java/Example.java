/*
 * Drives a bottom-sheet callback wrapper and two Rive controller listener wrappers the way the
 * host would, then prints what TypeManager recorded for each one's managed peer. For each wrapper
 * it prints the peer's type, the signature and arguments it was activated with, and every handler
 * call in the order invoke appended them. show turns each call argument into readable text.
 */
import android.app.Activity;
import android.view.View;
import app.rive.runtime.kotlin.core.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import garmelia.BottomSheetBehaviorCallback;
import mono.android.*;
import mono.app.rive.runtime.kotlin.controllers.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The start: does the host's part, as BottomSheetBehavior and RiveFileController would, and prints
// what each wrapper's managed peer received. Run with: mvn -q test -Dtest=Example
@RunWith (RobolectricTestRunner.class)
public class Example
{
	// PlayableInstance values print by getName and RiveEvent values by their delay. Anything else
	// goes through String.valueOf, so a null argument prints as null rather than throwing.
	static String show (Object value)
	{
		if (value instanceof PlayableInstance playable)
			return playable.getName ();
		if (value instanceof RiveEvent event)
			return "RiveEvent (delay " + event.getDelay () + ")";
		return String.valueOf (value);
	}

	@Test
	public void run ()
	{
		Activity activity = Robolectric.setupActivity (Activity.class);
		View sheet = new View (activity);
		// The activity passed here is what appears later on this wrapper's activated with line.
		BottomSheetBehaviorCallback callback = new BottomSheetBehaviorCallback (activity);
		callback.onSlide (sheet, 0.5f);
		callback.onSlide (sheet, 1f);
		callback.onStateChanged (sheet, BottomSheetBehavior.STATE_EXPANDED);
		callback.onStateChanged (sheet, BottomSheetBehavior.STATE_HIDDEN);

		// Each lambda implements PlayableInstance, so show prints the string it returns, idle or
		// bounce.
		PlayableInstance idle = () -> "idle", bounce = () -> "bounce";
		RiveFileController_ListenerImplementor listener = new RiveFileController_ListenerImplementor ();
		listener.notifyPlay (idle);
		listener.notifyPlay (bounce);
		listener.notifyPause (idle);
		listener.notifyLoop (bounce);
		listener.notifyStop (bounce);
		listener.notifyStateChanged ("State Machine 1", "Hover");
		listener.notifyAdvance (0.016f);

		RiveFileController_RiveEventListenerImplementor events = new RiveFileController_RiveEventListenerImplementor ();
		events.notifyEvent (new RiveEvent (1, 0f));
		events.notifyEvent (new RiveEvent (2, 0.25f));

		// These manage the wrapper's held references and are not among the host callbacks driven
		// above.
		listener.monodroidAddReference (idle);
		listener.monodroidClearReferences ();
		events.monodroidClearReferences ();

		for (Object wrapper : new Object[] { callback, listener, events }) {
			// The lookup goes through a weak map filled by TypeManager.Activate, keyed by this
			// exact wrapper instance.
			TypeManager.Peer peer = TypeManager.peer (wrapper);
			System.out.println (wrapper.getClass ().getName () + " -> " + peer.type ());
			System.out.println ("  activated with (" + peer.signature () + ") " + peer.arguments ());
			// Calls appear in the order they were made above, so the listener's list runs from
			// notifyPlay of idle through notifyAdvance.
			for (TypeManager.Call call : peer.calls ())
				System.out.println ("  " + call.handler () + " " + call.arguments ().stream ().map (Example::show).toList ());
		}
	}
}
