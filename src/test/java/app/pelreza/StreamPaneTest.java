package app.pelreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.stream.handlers.StreamFragment;
import chat.ui.StreamChatTest;
import content.ContentType;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.AccountScreensTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetFragment;
import playback.PlayStreamArgs;

/**
 * The pane under the stream's player: its tabs switch the pages, the description page shows
 * the channel's custom blocks, and a tap on a record or a clip of the channel plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPaneTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theTabsSwitchPagesAndTheDescriptionShowsTheChannelsBlocks() throws Exception {
        // The description page is offered to a signed-in user while the remote config has the paid functions on
        AppStartTest.server.setPaidFunctionsAvailable(true);
        try {
            AppStartTest.signIn();
            MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
            View stream = OpenStreamTest.openAliceStream(activity);
            TabLayout tabs = tabs(stream, 4);
            assertTrue(tabs.isShown());
            assertEquals(4, tabs.getTabCount());

            String page = tab(stream, 1, "Schedule: daily at 19:00");
            assertTrue(page, page.contains("\"Schedule\""));
            assertTrue(page, page.contains("\"Schedule: daily at 19:00\""));
            // While the player's controls show, the stream info above the pane may leave the page room for one record;
            // the page shows both once they hide
            assertTrue(tab(stream, 2, "Subscribers-only replay").contains("\"Yesterday's ranked games\""));
            assertTrue(tab(stream, 3, "Great move").contains("\"Great move\""));
            assertTrue(tab(stream, 0, "Bob: Good luck!").contains("Dave: Hello everyone\""));
        } finally {
            AppStartTest.server.setPaidFunctionsAvailable(false);
        }
    }

    @Test
    public void aTapOnAPastBroadcastPlaysThatRecord() throws Exception {
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        tabs(stream, 3);
        tab(stream, 1, "Yesterday's ranked games");
        // The record's preview spans its row at 16:9, whatever the size of the server's picture (a pixel)
        View row = OpenStreamTest.find(page(stream.findViewById(R.id.view_pager)), "Yesterday's ranked games");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        View preview = row.findViewById(R.id.preview);
        assertEquals(row.getWidth(), preview.getWidth());
        assertEquals(row.getWidth() * 9 / 16, preview.getHeight(), 1);

        PlayStreamArgs played = tapAndPlay(activity, stream, "Yesterday's ranked games", ContentType.RECORD);
        assertEquals("201", played.record.getServerId());
        assertTrue(String.valueOf(played.record.data).contains("record-201.m3u8"));
    }

    @Test
    public void aTapOnAClipOfTheChannelPlaysIt() throws Exception {
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        tabs(stream, 3);
        String page = tab(stream, 2, "Great move");
        // The clip's label shows its length (30 s), not its creation time
        assertTrue(page, page.contains("\"" + formatting.ViewFinder.formatDuration(30, activity) + "\""));

        // The time filter opens its sheet, whose close (the Cancel that back sends too) closes it
        StreamChatTest.tap(page(stream.findViewById(R.id.view_pager)).findViewById(R.id.filter_time_chip));
        StreamChatTest.waitUntil(() -> filterSheet(activity) != null && filterSheet(activity).getView() != null);
        AccountScreensTest.click(filterSheet(activity).requireView().findViewById(R.id.close));
        StreamChatTest.waitUntil(() -> filterSheet(activity) == null);

        PlayStreamArgs played = tapAndPlay(activity, stream, "Great move", ContentType.MOMENT);
        assertEquals("301", played.moment.getServerId());
    }

    private static VideoFilterBottomSheetFragment filterSheet(MainActivity activity) {
        return StreamChatTest.find(activity.getSupportFragmentManager(), VideoFilterBottomSheetFragment.class);
    }

    /** The pane's tab row once it shows [count] tabs. */
    public static TabLayout tabs(View stream, int count) throws Exception {
        OpenStreamTest.waitFor(stream, s -> {
            TabLayout tabs = stream.findViewById(R.id.tab_layout);
            return tabs != null && tabs.isShown() && tabs.getTabCount() == count;
        });
        return stream.findViewById(R.id.tab_layout);
    }

    /** Taps the tab at [index] and returns the shown page's views once [text] shows on it. */
    public static String tab(View stream, int index, String text) throws Exception {
        TabLayout tabs = stream.findViewById(R.id.tab_layout);
        ViewPager2 pager = stream.findViewById(R.id.view_pager);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        tabs.getTabAt(index).view.performClick();
        OpenStreamTest.waitFor(stream, s -> pager.getCurrentItem() == index && OpenStreamTest.find(page(pager), text) != null);
        assertEquals(index, pager.getCurrentItem());
        String shown = AppStartTest.viewTree(page(pager), "");
        assertTrue(shown, shown.contains("\"" + text + "\""));
        return shown;
    }

    /** The page the pager shows: the child laid out at its left edge. */
    public static View page(ViewPager2 pager) {
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
        return pages;
    }

    /** Taps the row showing [text] and waits until the stream screen's player is handed content of [type]. */
    public static PlayStreamArgs tapAndPlay(MainActivity activity, View stream, String text, ContentType type) throws Exception {
        // In the shown page: the stream info, hidden, may hold the same title
        View row = OpenStreamTest.find(page(stream.findViewById(R.id.view_pager)), text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        row.performClick();
        PlayStreamArgs played = null;
        for (int i = 0; i < 100 && (played == null || played.type != type); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            StreamFragment fragment = (StreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stream_container);
            played = fragment == null ? null : fragment.getStreamSettings();
        }
        assertNotNull(played);
        assertEquals(type, played.type);
        assertEquals("Alice", played.blog.owner.displayName);
        return played;
    }
}
