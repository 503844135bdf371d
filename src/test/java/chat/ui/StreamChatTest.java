package chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dashboard.diff.ChooseOptionBottomSheetFragment;
import app.drarotro.BriveRaBottomSheet2;
import app.smile.adapter.SmileAdapter;
import chat.deletemessage.DeleteMessageBottomSheetFragment;
import elvovo.ElvoVoFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.reportreason.presentation.ReportReasonDialogFragment;

/** The stream's chat page on the phone, driven from the started main activity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StreamChatTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Signed in, the emote button opens the picker with the server's emote sets (Alice's and the
     * global one); a free emote goes into the input, a locked one opens the sheet of the emotes its level unlocks. The
     * emote's card sends a report, which closes its options sheet and reasons dialog.
     */
    @Test
    public void theEmoteButtonOpensThePickerWhoseFreeEmoteGoesIntoTheInput() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Welcome to the stream!"));
        // The input row shows no spinner beside the send button
        assertFalse(stream.findViewById(R.id.slowmode_cooldown).isShown());

        app.ui.ViewExtensionsKt.lastClickTime = 0;
        stream.findViewById(R.id.smile).performClick();
        RecyclerView list = stream.findViewById(R.id.smiles_list);
        waitUntil(() -> stream.findViewById(R.id.smiles_block).isShown() && smileAt(list, "wave") >= 0);
        assertTrue(smileAt(list, "alicegg") >= 0);
        // Both emotes show in the list's cells (the subscribers' one with its lock), the set navigation under the list,
        // the search field across the picker
        View navigation = stream.findViewById(R.id.smiles_navigation_categories);
        waitUntil(() -> list.findViewHolderForAdapterPosition(smileAt(list, "wave")) != null && lock(list) != null
                && lock(list).getDrawable() != null && navigation.getHeight() > 0);
        for (String name : new String[] {"wave", "alicegg"}) {
            View cell = list.findViewHolderForAdapterPosition(smileAt(list, name)).itemView;
            assertTrue(name + " " + cell.getTop() + ".." + cell.getBottom(), cell.getTop() >= 0 && cell.getBottom() <= list.getHeight());
        }
        assertTrue(lock(list).getHeight() + "", lock(list).getHeight() > 0);
        assertTrue(navigation.getTop() + " " + list.getBottom(), navigation.getTop() >= list.getBottom());
        View picker = stream.findViewById(R.id.smiles_block);
        assertEquals(picker.getWidth(), stream.findViewById(R.id.smiles_search_input).getWidth());

        tapSmile(list, "wave");
        waitUntil(() -> chatState(activity).textMessage.toString().contains("wave"));

        tapSmile(list, "alicegg");
        waitUntil(() -> find(activity.getSupportFragmentManager(), ElvoVoFragment.class) != null);
        View sheet = find(activity.getSupportFragmentManager(), ElvoVoFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(sheet, s -> s.contains("Emotes of Alice for level Bronze"));
        assertTrue(shown, shown.contains("\"1 emote for subscribers of Alice\""));
        // The sheet counts the emotes the level unlocks
        assertTrue(shown, shown.contains("\"Emotes: 1\""));

        // The free emote sent in a message opens its card from the message's row
        find(activity.getSupportFragmentManager(), ElvoVoFragment.class).dismissNow();
        tap(stream.findViewById(R.id.smile));
        tap(stream.findViewById(R.id.send));
        RecyclerView chat = stream.findViewById(R.id.chat_messages);
        waitUntil(() -> emote(chat) != null);
        emote(chat).onClick(chat);
        waitUntil(() -> find(activity.getSupportFragmentManager(), app.drarotro.BriveRaBottomSheet2.class) != null
                && find(activity.getSupportFragmentManager(), app.drarotro.BriveRaBottomSheet2.class).getView() != null);
        shown = OpenStreamTest.waitFor(find(activity.getSupportFragmentManager(), app.drarotro.BriveRaBottomSheet2.class).requireView(), s -> s.contains("\"wave\""));
        assertTrue(shown, shown.contains("\"wave\"") && shown.contains("\"Global emote\""));
        // The card of Alice's emote: its more button offers Report, whose reason reaches the server and closes the options
        // sheet and the reasons dialog
        FragmentManager manager = activity.getSupportFragmentManager();
        find(manager, BriveRaBottomSheet2.class).dismissNow();
        find(manager, ChatFragment.class).getViewModel().store.accept(new ChatStore.Event.SmileEvent.ShowBriveRaDialog("402"));
        waitUntil(() -> find(manager, BriveRaBottomSheet2.class) != null && find(manager, BriveRaBottomSheet2.class).getView() != null);
        tap(find(manager, BriveRaBottomSheet2.class).requireView().findViewById(R.id.close_button));
        waitUntil(() -> find(manager, ChooseOptionBottomSheetFragment.class) != null && find(manager, ChooseOptionBottomSheetFragment.class).getView() != null);
        View options = find(manager, ChooseOptionBottomSheetFragment.class).requireView();
        OpenStreamTest.waitFor(options, s -> s.contains("\"Report\""));
        tap(OpenStreamTest.find(options, "Report"));
        String spam = activity.getString(R.string.spam);
        waitUntil(() -> find(manager, ReportReasonDialogFragment.class) != null && find(manager, ReportReasonDialogFragment.class).getView() != null
                && OpenStreamTest.find(find(manager, ReportReasonDialogFragment.class).requireView(), spam) != null);
        View reasons = find(manager, ReportReasonDialogFragment.class).requireView();
        // The reason's radio button takes a finished touch (its own touch listener), not a click
        View reason = OpenStreamTest.find(reasons, spam);
        reason.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        reason.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(reasons.findViewById(R.id.report));
        waitUntil(() -> AppStartTest.server.complaints().toString().contains("blog/alice/complain/"));
        waitUntil(() -> find(manager, ReportReasonDialogFragment.class) == null && find(manager, ChooseOptionBottomSheetFragment.class) == null);
    }

    /** The tap on an emote in the chat's last row (after the author's name), once its picture is in. */
    static android.text.style.ClickableSpan emote(RecyclerView chat) {
        android.widget.TextView row = chat.getChildCount() == 0 ? null : (android.widget.TextView) chat.getChildAt(chat.getChildCount() - 1);
        android.text.Spanned text = row != null && row.getText() instanceof android.text.Spanned ? (android.text.Spanned) row.getText() : null;
        for (android.text.style.ClickableSpan span : text == null ? new android.text.style.ClickableSpan[0] : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if (text.getSpanStart(span) > text.toString().indexOf(": ")) return span;
        }
        return null;
    }

    /** Signed in, a tap on a message's author opens the user card, whose block action blocks the author. */
    @Test
    public void aTapOnAnAuthorOpensTheUserCardThatBlocksThem() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Good luck!"));

        android.widget.TextView message = (android.widget.TextView) message(stream, "Bob: Good luck!");
        android.text.Spanned text = (android.text.Spanned) message.getText();
        text.getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(message);
        waitUntil(() -> find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class) != null);
        View card = find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class).requireView();
        tap(findInList(card, "Block"));
        waitUntil(() -> find(activity.getSupportFragmentManager(), live.boosty.presentation.common.alertdialog.AlertDialogFragment.class) != null);
        View alert = find(activity.getSupportFragmentManager(), live.boosty.presentation.common.alertdialog.AlertDialogFragment.class).requireView();
        OpenStreamTest.waitFor(alert, s -> s.contains("\"Block\""));
        tap(OpenStreamTest.find(alert, "Block"));

        String shown = OpenStreamTest.waitFor(stream, s -> !s.contains("Bob: Good luck!"));
        assertFalse(shown, shown.contains("Bob: Good luck!"));
    }

    /**
     * Signed in as the channel's owner, a tap on a message's text opens the delete sheet, whose delete drops it, and
     * a long press on a message opens its delete sheet too; the owner deletes all of an author's messages from the
     * user card.
     */
    @Test
    public void theOwnerDeletesAMessageFromItsSheet() throws Exception {
        AppStartTest.signIn(AppStartTest.server.signIn("2"));
        // Carol writes in the chat, for the user card's deletion of all her messages below
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat")
                .header("Authorization", "Bearer " + AppStartTest.server.signIn("4"))
                .post(new okhttp3.FormBody.Builder().add("data", "Hi from Carol").build()).build()).execute().close();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Hello everyone"));

        tapText(message(stream, "Dave: Hello everyone"));
        waitUntil(() -> find(activity.getSupportFragmentManager(), DeleteMessageBottomSheetFragment.class) != null);
        View sheet = find(activity.getSupportFragmentManager(), DeleteMessageBottomSheetFragment.class).requireView();
        OpenStreamTest.waitFor(sheet, s -> s.contains("\"Delete\""));
        tap(OpenStreamTest.find(sheet, "Delete"));

        String shown = OpenStreamTest.waitFor(stream, s -> !s.contains("Dave: Hello everyone"));
        assertFalse(shown, shown.contains("Dave: Hello everyone"));
        String history = "Hello everyone";
        for (int i = 0; i < 50 && history.contains("Hello everyone"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            history = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat").build()).execute().body().string();
        }
        assertFalse(history, history.contains("Hello everyone"));

        // The user card's "Delete all messages" and the alert's yes take the author's messages out; the alert
        // closes, and the router keeps none to show again
        android.widget.TextView carol = (android.widget.TextView) message(stream, "Carol: Hi from Carol");
        ((android.text.Spanned) carol.getText()).getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(carol);
        waitUntil(() -> find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class) != null);
        tap(findInList(find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class).requireView(), "Delete all messages"));
        waitUntil(() -> find(activity.getSupportFragmentManager(), AlertDialogFragment.class) != null
                && find(activity.getSupportFragmentManager(), AlertDialogFragment.class).getView() != null);
        tap(find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireView().findViewById(R.id.yes));
        OpenStreamTest.waitFor(stream, s -> !s.contains("Carol: Hi from Carol"));
        waitUntil(() -> find(activity.getSupportFragmentManager(), AlertDialogFragment.class) == null
                && !activity.getModo().getState().toString().contains("AlertDialog"));

        message(stream, "Bob: Good luck!").performLongClick();
        waitUntil(() -> find(activity.getSupportFragmentManager(), DeleteMessageBottomSheetFragment.class) != null);
        String pressed = OpenStreamTest.waitFor(find(activity.getSupportFragmentManager(), DeleteMessageBottomSheetFragment.class).requireView(), s -> s.contains("Good luck!"));
        assertTrue(pressed, pressed.contains("\"Bob: Good luck!\""));
    }

    /** The channel's pinned message shows above the chat. */
    @Test
    public void thePinnedMessageShows() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        String shown = OpenStreamTest.waitFor(stream, s -> s.contains("\"Welcome to the stream!\""));
        assertTrue(shown, shown.contains("\"Welcome to the stream!\""));
    }

    public static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        view.performClick();
    }

    /** A tap on the end of a message's text, outside its author's name: the row's gesture detector takes it. */
    static void tapText(View message) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = message.getWidth() - 2;
        float y = message.getHeight() - 2;
        message.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        message.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The chat's row showing [text] under [stream] (at its end: a moderator's name has the role's icon before it), the
     * chat's list scrolled up to it as a finger does (only shown rows are laid out; the list keeps to its newest rows until
     * it is scrolled): up first, then down.
     */
    public static View message(View stream, String text) throws Exception {
        RecyclerView list = stream.findViewById(R.id.chat_messages);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int up : new int[] {-1, 1}) {
            for (int i = 0; i < 20 && row(list, text) == null && list.canScrollVertically(up); i++) {
                list.scrollBy(0, up * Math.max(1, list.getHeight() / 2));
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
        }
        return row(list, text);
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i)).getText().toString().endsWith(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The view showing the text in the sheet's list, scrolling the list down to it (only shown rows are laid out). */
    public static View findInList(View sheet, String text) throws Exception {
        RecyclerView list = live.boosty.tv.main.TvAppStartTest.firstOf(sheet, RecyclerView.class);
        for (int round = 0; round < 20 && OpenStreamTest.find(sheet, text) == null; round++) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount()
                    && OpenStreamTest.find(sheet, text) == null; i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            Thread.sleep(100);
        }
        assertTrue(AppStartTest.viewTree(sheet, ""), OpenStreamTest.find(sheet, text) != null);
        return OpenStreamTest.find(sheet, text);
    }

    static ChatStore.State chatState(MainActivity activity) {
        return (ChatStore.State) find(activity.getSupportFragmentManager(), ChatFragment.class).getViewModel().store.getState();
    }

    static int smileAt(RecyclerView list, String name) {
        List<SmileItem> items = ((SmileAdapter) list.getAdapter()).getItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof SmileItem.SmileImage && name.equals(((SmileItem.SmileImage) items.get(i)).getSmile().getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The lock of the subscribers' emote's cell, once the cell is laid out. */
    static android.widget.ImageView lock(RecyclerView list) {
        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(smileAt(list, "alicegg"));
        return cell == null ? null : cell.itemView.findViewById(R.id.status_icon);
    }

    static void tapSmile(RecyclerView list, String name) throws Exception {
        int position = smileAt(list, name);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.smile_image).performClick();
    }

    public static void waitUntil(BooleanSupplier until) throws Exception {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(until.getAsBoolean());
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
