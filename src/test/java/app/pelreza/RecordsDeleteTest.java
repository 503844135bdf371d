package app.pelreza;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.tap;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dashboard.diff.ChooseOptionBottomSheetFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.DeepLinkStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import stream.restreaminfo.RestreamInfoBottomSheet;

/** From the stream screen's pane: the owner deletes a past broadcast; the restream sheet from the chat. */
@RunWith(RobolectricTestRunner.class)
public class RecordsDeleteTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** Signed in as the channel's owner, a past broadcast's options sheet and the alert's yes delete it on the server. */
    @Test
    public void theOwnerDeletesAPastBroadcastFromItsOptionsSheet() throws Exception {
        String access = AppStartTest.server.signIn("2");
        AppStartTest.signIn(access);
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        StreamPaneTest.tabs(stream, 3);
        StreamPaneTest.tab(stream, 1, "Yesterday's ranked games");

        // In the shown page: the stream info, hidden, may hold the same title
        View row = OpenStreamTest.find(StreamPaneTest.page(stream.findViewById(R.id.view_pager)), "Yesterday's ranked games");
        while (row.findViewById(R.id.action_button) == null) {
            row = (View) row.getParent();
        }
        View options = row.findViewById(R.id.action_button);
        // A tap before the row's bind has set the button's listener would reach the row instead
        waitUntil(options::hasOnClickListeners);
        tap(options);
        waitUntil(() -> find(activity.getSupportFragmentManager(), ChooseOptionBottomSheetFragment.class) != null);
        View chooser = find(activity.getSupportFragmentManager(), ChooseOptionBottomSheetFragment.class).requireView();
        OpenStreamTest.waitFor(chooser, s -> s.contains("\"Delete\""));
        tap(OpenStreamTest.find(chooser, "Delete"));
        waitUntil(() -> {
            AlertDialogFragment alert = find(activity.getSupportFragmentManager(), AlertDialogFragment.class);
            return alert != null && alert.getView() != null && OpenStreamTest.find(alert.requireView(), "Yes, delete") != null;
        });
        tap(OpenStreamTest.find(find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireView(), "Yes, delete"));

        String records = "Yesterday's ranked games";
        for (int i = 0; i < 50 && records.contains("Yesterday's ranked games"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            records = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/record/").build()).execute().body().string();
        }
        assertFalse(records, records.contains("Yesterday's ranked games"));
        assertTrue(records, records.contains("Subscribers-only replay"));
    }

    /**
     * On a stream that hosts another channel, a viewer the chat keeps out (Bob's chat is for followers) taps the
     * chat's overlay and gets the restream sheet naming both channels' owners; its button opens the hosted channel's stream and closes the sheet.
     */
    @Test
    public void theChatOverlayOfAHostingStreamOpensTheRestreamSheet() throws Exception {
        AppStartTest.server.setHost("bob", "alice");
        try {
            AppStartTest.signIn(AppStartTest.server.signIn("5"));
            MainActivity activity = DeepLinkStartTest.open("/bob");
            View stream = activity.findViewById(R.id.stream_container);
            OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.input_overlay_clickable_area) != null
                    && stream.findViewById(R.id.input_overlay_clickable_area).isShown());
            tap(stream.findViewById(R.id.input_overlay_clickable_area));
            waitUntil(() -> find(activity.getSupportFragmentManager(), RestreamInfoBottomSheet.class) != null);
            View sheet = find(activity.getSupportFragmentManager(), RestreamInfoBottomSheet.class).requireView();
            String shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Restream of Bob from Alice\""));
            assertTrue(shown, shown.contains("\"Restream of Bob from Alice\""));

            tap(sheet.findViewById(R.id.restream_info_go_channel));
            waitUntil(() -> {
                app.stream.handlers.StreamFragment fragment = (app.stream.handlers.StreamFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.stream_container);
                return fragment != null && fragment.getStreamSettings() != null && "alice".equals(fragment.getStreamSettings().blog.blogUrl);
            });
            // The sheet closes as the host channel's stream opens
            waitUntil(() -> find(activity.getSupportFragmentManager(), RestreamInfoBottomSheet.class) == null);
        } finally {
            AppStartTest.server.setHost("bob", null);
        }
    }
}
