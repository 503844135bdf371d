package chat.ui;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.findInList;
import static chat.ui.StreamChatTest.tap;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.chat.garvozo2.GarvoZoBottomSheetFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.dashboard.block.BlockAdapter;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * From the stream's chat page (started main activity, signed in): a message's author opens the user card,
 * whose Reply puts the message over the input (its close button drops it); the reply sent goes to the stand-in server
 * with its parent and, back over the socket, its row quotes the message it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aReplyShowsTheQuotedMessageOverTheInputAndInItsRow() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Bob: Good luck!"));
        View preview = stream.findViewById(R.id.replay_message_container);
        assertFalse(preview.isShown());

        replyToBob(activity, stream);
        waitUntil(preview::isShown);
        assertTrue(text(stream, R.id.reply_author), text(stream, R.id.reply_author).contains("Bob"));
        assertEquals("Good luck!", text(stream, R.id.reply_message));

        tap(stream.findViewById(R.id.reply_close));
        waitUntil(() -> !preview.isShown());
        assertNull(StreamChatTest.chatState(activity).replayMessage);

        replyToBob(activity, stream);
        waitUntil(preview::isShown);
        TextView input = stream.findViewById(R.id.text_message);
        input.setText("me too");
        View send = stream.findViewById(R.id.send);
        waitUntil(send::isEnabled);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        send.performClick();

        JsonObject sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            String history = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat").build()).execute().body().string();
            for (JsonElement message : JsonParser.parseString(history).getAsJsonObject().getAsJsonArray("data")) {
                if (message.getAsJsonObject().get("data").toString().contains("me too")) {
                    sent = message.getAsJsonObject();
                }
            }
        }
        assertTrue(String.valueOf(sent), sent != null && sent.get("parent").isJsonObject());
        assertTrue(sent.toString(), sent.getAsJsonObject("parent").get("data").toString().contains("Good luck!"));

        // The row the chat's list draws for the new message (the newest is the list's last item, by the input)
        RecyclerView list = stream.findViewById(R.id.chat_messages);
        BlockAdapter adapter = (BlockAdapter) list.getAdapter();
        waitUntil(() -> adapter.getDiffer().getCurrentList().get(adapter.getItemCount() - 1).getData().toString().contains("me too"));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(adapter.getItemCount() - 1));
        adapter.bindViewHolder(holder, adapter.getItemCount() - 1);
        String row = ((TextView) holder.itemView).getText().toString();
        assertTrue(row, row.matches("(?s).*Bob.*: Good luck!\n.*: me too"));
        waitUntil(() -> !preview.isShown());
    }

    /** A tap on Bob's name in his row opens the user card; its Reply item hands the message to the chat. */
    private static void replyToBob(MainActivity activity, View stream) throws Exception {
        TextView message = (TextView) StreamChatTest.message(stream, "Bob: Good luck!");
        Spanned text = (Spanned) message.getText();
        ClickableSpan span = text.getSpans(0, 1, ClickableSpan.class)[0];
        // The name's span drops a click within its debounce time of the last one (its own or the app's): a test taps faster
        app.ui.ViewExtensionsKt.lastClickTime = 0L;
        if (span instanceof app.ui.ThrottledClickableSpan) ((app.ui.ThrottledClickableSpan) span).lastClickTime = 0L;
        span.onClick(message);
        waitUntil(() -> find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class) != null
                && find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class).getView() != null);
        View card = find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class).requireView();
        app.ui.ViewExtensionsKt.lastClickTime = 0L;
        tap(findInList(card, "Reply"));
        waitUntil(() -> find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class) == null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
