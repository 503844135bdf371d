/*
 * Robolectric tests that drive the app's screens against a server started once for the class and
 * shared by its tests. Each test signs in, reaches a live stream's studio dialog through
 * openStudio, changes one field in a child dialog, saves, then reads the server's JSON to check
 * the change was stored. Steps wait on conditions, since dialogs and lists fill in asynchronously.
 * Any server state a test changes is undone in finally: the first test takes the tester offline
 * again, and the second restarts the server.
 */
package studio;

import static live.boosty.presentation.main.AccountScreensTest.click;
import static live.boosty.presentation.main.AccountScreensTest.dialog;
import static live.boosty.presentation.main.OpenStreamTest.find;
import static live.boosty.presentation.main.OpenStreamTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.AccountScreensTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/** The studio from the started activity: the category picked in the studio's search is saved on the server's stream. */
@RunWith(RobolectricTestRunner.class)
public class StudioCategoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void thePickedCategoryIsSavedOnTheServer() throws Exception {
        AppStartTest.signIn();
        // The studio is reached from a live stream, so the tester's channel is online for this
        // test only.
        AppStartTest.server.setOnline("tester", true);
        try {
            Dialog studio = openStudio("My first stream");
            click(studio.findViewById(R.id.change_category));
            // The click opens the search dialog asynchronously, so it is looked up only once it
            // exists.
            waitFor(studio.getWindow().getDecorView(), s -> dialog(R.id.search_results) != null);
            Dialog search = dialog(R.id.search_results);
            // Music is an IRL category: the first tab
            ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(0).select();
            ((EditText) search.findViewById(R.id.query)).setText("music");
            // Clicking before the results include Music would find no row to click.
            waitFor(search.getWindow().getDecorView(), s -> s.contains("\"Music\""));
            click(clickable(find(search.getWindow().getDecorView(), "Music")));
            // Both conditions must hold, the search closed and the picked category shown, so the
            // assert below mainly prints the view text on failure.
            String shown = waitFor(studio.getWindow().getDecorView(), s -> !search.isShowing() && s.contains("\"Music\""));
            assertTrue(shown, shown.contains("\"Music\""));
            View save = studio.findViewById(R.id.save_changes_button).findViewById(R.id.button);
            // A disabled view ignores the click, so the test waits until save is enabled.
            waitFor(studio.getWindow().getDecorView(), s -> save.isEnabled());
            click(save);
            // The studio closing marks the save as finished, so the server is read only after it.
            waitFor(studio.getWindow().getDecorView(), s -> !studio.isShowing());

            String stream = AccountScreensTest.server("channel/tester/manage/stream");
            // One fragment matches both id and title, so both must belong to the same stored
            // category.
            assertTrue(stream, stream.contains("\"id\":\"3\",\"title\":\"Music\""));
        } finally {
            AppStartTest.server.setOnline("tester", false);
        }
    }

    /** Alice's access row opens the level list; the level picked there is saved on her stream. */
    @Test
    public void thePickedAccessLevelIsSavedOnTheServer() throws Exception {
        AppStartTest.signIn(AppStartTest.server.signIn("2"));
        try {
            Dialog studio = openStudio("Ranked games");
            click(studio.findViewById(R.id.change_access));
            waitFor(studio.getWindow().getDecorView(), s -> dialog(R.id.recycler_view) != null);
            Dialog levels = dialog(R.id.recycler_view);
            waitFor(levels.getWindow().getDecorView(), s -> s.contains("\"Gold\""));
            click(clickable(find(levels.getWindow().getDecorView(), "Gold")));
            String shown = waitFor(studio.getWindow().getDecorView(), s -> !levels.isShowing() && s.contains("\"Gold\""));
            assertTrue(shown, shown.contains("\"Gold\""));
            View save = studio.findViewById(R.id.save_changes_button).findViewById(R.id.button);
            waitFor(studio.getWindow().getDecorView(), s -> save.isEnabled());
            click(save);
            waitFor(studio.getWindow().getDecorView(), s -> !studio.isShowing());

            String stream = AccountScreensTest.server("blog/alice/public_video_stream");
            // The fragment requires the level's id to be the first field of subscriptionLevel.
            assertTrue(stream, stream.contains("\"subscriptionLevel\":{\"id\":\"12\""));
        } finally {
            // Alice's stream is for subscribers now: the next test gets a fresh server
            AppStartTest.stopServer();
            AppStartTest.startServer();
        }
    }

    /** The signed-in owner's live stream of [title] → More → Edit. */
    static Dialog openStudio(String title) throws Exception {
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Ranked games\""));
        View row = find(activity.getWindow().getDecorView(), "Ranked games");
        // Climbs from the matched text to the list holding it, so the whole list can be scrolled
        // and searched.
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // If the title is not among the bound rows, the list jumps to its last item (with five
        // items, position 4), and the wait below lets that row bind.
        if (find(row, title) == null) {
            ((RecyclerView) row).scrollToPosition(((RecyclerView) row).getAdapter().getItemCount() - 1);
        }
        waitFor(row, s -> s.contains("\"" + title + "\""));
        click(clickable(find(row, title)));
        View stream = activity.findViewById(R.id.stream_container);
        waitFor(stream, s -> stream.findViewById(R.id.more_button) != null);
        click(stream.findViewById(R.id.more_button));
        waitFor(stream, s -> dialog(R.id.options) != null);
        Dialog options = dialog(R.id.options);
        waitFor(options.getWindow().getDecorView(), s -> s.contains("\"Edit\""));
        // Edit opens the studio, found by its change_title view, and the wait for the title
        // confirms it belongs to this stream.
        click(clickable(find(options.getWindow().getDecorView(), "Edit")));
        waitFor(stream, s -> dialog(R.id.change_title) != null);
        Dialog studio = dialog(R.id.change_title);
        waitFor(studio.getWindow().getDecorView(), s -> s.contains("\"" + title + "\""));
        return studio;
    }

    /** [view] or the nearest parent that takes clicks. */
    static View clickable(View view) {
        // Returns the view itself when it already has a listener, otherwise its first ancestor
        // that does.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
