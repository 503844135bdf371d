/*
 * Checks in Robolectric that the log-out dialog reports the user's choice through the fragment
 * result API and then removes itself. setUp registers a listener on the activity's fragment
 * manager before the dialog is shown, so each click's result is added to the shared answers list.
 * Each test clicks one button and idles the main looper, so the posted result and the dismissal
 * run before the assertions.
 */
package logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.vkplay.app.R;

/** The log-out prompt: it answers under the log-out key, true for yes and false for no, and only then closes. */
@RunWith(RobolectricTestRunner.class)
public class LogoutPromptFragmentTest {

    private FragmentActivity activity;
    private LogoutPromptFragment prompt;
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String key = activity.getString(R.string.profile_logout);
        // The listener reads the Boolean under the same key it was registered with, so the dialog
        // must set its result under that string resource. It is tied to the activity's lifecycle,
        // so results arrive only while the activity is at least started, which setup() ensures.
        activity.getSupportFragmentManager().setFragmentResultListener(key, activity,
                (k, bundle) -> answers.add(bundle.getBoolean(k)));
        prompt = new LogoutPromptFragment();
        prompt.show(activity.getSupportFragmentManager(), "logout");
        // show() commits its transaction asynchronously, and idling runs it so requireView() has a
        // view in the tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void yesConfirmsAndCloses() {
        // A non-cancelable dialog cannot be closed by back or an outside touch without an answer.
        assertFalse(prompt.isCancelable());

        prompt.requireView().findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), answers);
        // Null means the dialog was dismissed and removed from the fragment manager after the
        // click.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("logout"));
    }

    @Test
    public void noDeclines() {
        prompt.requireView().findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), answers);
    }
}
