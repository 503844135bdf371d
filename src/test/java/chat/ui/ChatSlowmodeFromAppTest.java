package chat.ui;

import static chat.ui.StreamChatTest.chatState;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;

/**
 * Slow mode, from the started main activity, signed in, in Alice's stream chat: a sent message reaches the server
 * and starts the chat's countdown from the stream's slow mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSlowmodeFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aSentMessageStartsTheCountdownFromTheStreamsSlowMode() throws Exception {
        AppStartTest.server.setSlowmode("alice", 600);
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(live.vkplay.app.R.id.text_message) != null);
        TextView input = stream.findViewById(live.vkplay.app.R.id.text_message);
        View send = stream.findViewById(live.vkplay.app.R.id.send);
        waitUntil(() -> send.hasOnClickListeners() && chatState(activity).getBlog() != null);

        input.setText("first within slow mode");
        // The chat store sends what it holds, and only while its send is on: a tap before it has the text clears the input
        waitUntil(() -> chatState(activity).isSendButtonEnabled && chatState(activity).getBlog().getStream() != null
                && chatState(activity).textMessage.toString().contains("first within slow mode"));
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        send.performClick();
        waitUntil(() -> history().contains("first within slow mode") && chatState(activity).getSlowmodeTimeLeft() > 0);
        int left = chatState(activity).getSlowmodeTimeLeft();
        assertTrue(String.valueOf(left), left <= 600);
    }

    private static String history() {
        try {
            return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat").build()).execute().body().string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
