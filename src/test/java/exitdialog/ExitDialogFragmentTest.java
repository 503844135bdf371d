/*
 * setUp starts a FragmentActivity, registers result listeners for both answer keys that record
 * which key arrived, shows the dialog returned by ExitDialog().createDialog() under the tag
 * "exit", and keeps that dialog's view. Each test clicks one button, idles the looper, and expects
 * exactly one key back.
 */
package exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.sollevel.dialogs.ExitDialog;
import live.vkplay.app.R;

/** Confirming exit on TV: the dialog that the ExitDialog route opens answers the activity with its choice. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogFragmentTest {

    private FragmentActivity activity;
    private final List<String> results = new ArrayList<>();
    private View dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both listeners are tied to the activity's lifecycle and registered before the dialog is
        // shown, so either answer is recorded.
        for (String key : new String[] {"exit_key", "exit_cancel_key"}) {
            activity.getSupportFragmentManager().setFragmentResultListener(key, activity, (k, bundle) -> results.add(k));
        }
        new ExitDialog().createDialog().show(activity.getSupportFragmentManager(), "exit");
        // show() commits its transaction asynchronously; idling runs it, so findFragmentByTag
        // finds the fragment and requireView does not throw.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ((ExitDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit")).requireView();
    }

    @Test
    public void focusStartsOnCancelAndExitAnswersExit() {
        assertTrue(dialog.findViewById(R.id.cancel_button).isFocused());

        dialog.findViewById(R.id.exit_button).performClick();
        // Runs work posted by the click before the results are read.
        shadowOf(Looper.getMainLooper()).idle();

        // A list with only "exit_key" also means the cancel key was not sent.
        assertEquals(List.of("exit_key"), results);
    }

    @Test
    public void cancelAnswersCancel() {
        dialog.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("exit_cancel_key"), results);
    }
}
