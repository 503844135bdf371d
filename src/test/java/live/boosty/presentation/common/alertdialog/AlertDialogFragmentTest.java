/*
 * Shows a hide-channel alert dialog in a bare FragmentActivity, with a fragment result listener
 * registered under each of the type's two keys. It checks the title and the yes button's text, and
 * which key each button's answer arrives under. Each listener records only the key, so the list
 * shows both how many answers came and under which keys.
 */
package live.boosty.presentation.common.alertdialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.sollevel.dialogs.AlertDialog;
import live.vkplay.app.R;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;

/** The generic alert dialog: the AlertDialog route shows the type's content and each button answers under the type's key. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {

    private FragmentActivity activity;
    /**
     * Each test expects exactly one key here, so a double delivery or a delivery under both keys
     * fails it.
     */
    private final List<String> results = new ArrayList<>();
    private View dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listeners are registered before the dialog is shown, with the activity as lifecycle
        // owner, so results are delivered while it is started.
        for (String key : new String[] {"hide_channel_positive_result_key_alert_dialog", "hide_channel_negative_result_key_alert_dialog"}) {
            activity.getSupportFragmentManager().setFragmentResultListener(key, activity, (k, bundle) -> results.add(k));
        }
        // The type takes the negative key third and the positive key fourth; the two tests pin
        // that mapping to the no and yes buttons.
        new AlertDialog(new HideChannelAlertDialogType("blog", "Alice", "hide_channel_negative_result_key_alert_dialog", "hide_channel_positive_result_key_alert_dialog")).createDialog().show(activity.getSupportFragmentManager(), "alert");
        // Idling runs the show transaction, so the fragment's view exists for requireView.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = activity.getSupportFragmentManager().findFragmentByTag("alert").requireView();
    }

    @Test
    public void showsContentAndYesAnswersPositive() {
        assertEquals(activity.getString(R.string.are_you_sure_you_want_to_hide_channel, "Alice"), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.yes_hide), ((TextView) dialog.findViewById(R.id.yes)).getText().toString());

        dialog.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the positive key may arrive, and only once.
        assertEquals(List.of("hide_channel_positive_result_key_alert_dialog"), results);
    }

    @Test
    public void noAnswersNegative() {
        dialog.findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("hide_channel_negative_result_key_alert_dialog"), results);
    }
}
