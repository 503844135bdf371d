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
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.AccountScreensTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import app.ui.ThrottledClickListener;
import studio.quavarel.StudioBottomSheetFragment;

/**
 * Jobs 70 and 7 from the started activity: closing the studio with an edited title asks to confirm through the alert
 * dialog; its "No" keeps the studio and the edit (asking again shows one dialog), its "Close" closes the studio
 * without saving.
 */
@RunWith(RobolectricTestRunner.class)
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

            click(confirm(manager, studio).findViewById(R.id.no));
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
