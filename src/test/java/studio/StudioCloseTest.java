package studio;

import static live.boosty.presentation.main.AccountScreensTest.click;
import static live.boosty.presentation.main.OpenStreamTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.github.terrakok.modo.MultiScreen;
import com.github.terrakok.modo.NavigationState;
import com.github.terrakok.modo.Screen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.AccountScreensTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import app.ui.ThrottledClickListener;
import studio.quavarel.StudioBottomSheetFragment;

/**
 * The studio from the started activity: closing the studio with an edited title asks to confirm through the alert
 * dialog; its "No" keeps the studio and the edit (asking again shows one dialog), its "Close" closes the studio
 * without saving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioCloseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void closingAnEditedStudioAsksToConfirm() throws Exception {
        AppStartTest.signIn();
        AppStartTest.server.setOnline("tester", true);
        try {
            Dialog studio = StudioCategoryTest.openStudio("My first stream");
            MainActivity activity = (MainActivity) activity(studio.getContext());
            FragmentManager manager = activity.getSupportFragmentManager();
            EditText title = studio.findViewById(R.id.change_title);
            title.setText("Edited title");
            View save = studio.findViewById(R.id.save_changes_button).findViewById(R.id.button);
            waitUntil(save::isEnabled);

            View asked = confirm(manager, studio);
            // Drawn: the title and the message stand out from the alert's panel behind them
            assertTrue(readable(asked.findViewById(R.id.title)) + " " + readable(asked.findViewById(R.id.description)),
                    readable(asked.findViewById(R.id.title)) >= 4.5 && readable(asked.findViewById(R.id.description)) >= 4.5);
            click(asked.findViewById(R.id.no));
            // The router drops the dialog too, so the next close asks again
            waitUntil(() -> all(manager, AlertDialogFragment.class).isEmpty() && !routed(activity.getModo().getState(), "AlertDialog"));
            assertTrue(studio.isShowing());
            assertEquals("Edited title", title.getText().toString());

            // Asked again: one dialog, whose "Close" leaves the stream screen with the title unsaved
            View alert = confirm(manager, studio);
            assertEquals(1, all(manager, AlertDialogFragment.class).size());
            click(alert.findViewById(R.id.yes));
            waitUntil(() -> all(manager, StudioBottomSheetFragment.class).isEmpty() && !studio.isShowing());
            assertTrue(all(manager, AlertDialogFragment.class).isEmpty());
            assertNotNull(manager.findFragmentById(R.id.stream_container));
            String stream = AccountScreensTest.server("channel/tester/manage/stream");
            assertTrue(stream, stream.contains("My first stream") && !stream.contains("Edited title"));
        } finally {
            AppStartTest.server.setOnline("tester", false);
        }
    }

    /** The studio's close button → the view of the confirmation it shows. */
    private static View confirm(FragmentManager manager, Dialog studio) throws Exception {
        View close = studio.findViewById(R.id.close_button);
        waitUntil(close::hasOnClickListeners);
        // The button drops a tap within 500 ms (wall clock) of its last one; this test closes again sooner than a user can
        ((ThrottledClickListener) shadowOf(close).getOnClickListener()).lastClickTimestamp.element = 0;
        click(close);
        waitUntil(() -> all(manager, AlertDialogFragment.class).stream()
                .anyMatch(alert -> alert.getView() != null && find(alert.requireView(), "Close the studio?") != null));
        return all(manager, AlertDialogFragment.class).get(0).requireView();
    }

    /**
     * The contrast ratio of [text]'s colour (blended as drawn) to the panel drawn behind it, read from the drawn
     * window at the text view's top left corner.
     */
    private static double readable(android.widget.TextView text) {
        View window = text.getRootView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(drawn));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int panel = drawn.getPixel(at[0], at[1]);
        int color = text.getCurrentTextColor();
        double alpha = android.graphics.Color.alpha(color) / 255.0;
        int blended = android.graphics.Color.rgb(
                (int) (android.graphics.Color.red(color) * alpha + android.graphics.Color.red(panel) * (1 - alpha)),
                (int) (android.graphics.Color.green(color) * alpha + android.graphics.Color.green(panel) * (1 - alpha)),
                (int) (android.graphics.Color.blue(color) * alpha + android.graphics.Color.blue(panel) * (1 - alpha)));
        double a = android.graphics.Color.luminance(blended);
        double b = android.graphics.Color.luminance(panel);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    /** The fragments of [type] under [manager], at any depth. */
    private static <T extends Fragment> List<T> all(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
            found.addAll(all(fragment.getChildFragmentManager(), type));
        }
        return found;
    }

    /** Whether [state] or a stack of its multi-stack screens holds a screen of [id]. */
    private static boolean routed(NavigationState state, String id) {
        for (Screen screen : state.getChain()) {
            if (id.equals(screen.getId())) {
                return true;
            }
            if (screen instanceof MultiScreen) {
                for (NavigationState stack : ((MultiScreen) screen).getMultiScreenState().getScreens()) {
                    if (routed(stack, id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static FragmentActivity activity(Context context) {
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    private static void waitUntil(BooleanSupplier until) throws Exception {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(until.getAsBoolean());
    }
}
