/*
 * Runs ChatReducer.reduce directly on hand-built ChatStore.State values, with no store, executor
 * or threading involved. state() gives a state whose fields are all empty, false, zero or null
 * apart from the message list and a few true flags. message() gives a one-block text message from
 * a fixed author, with an optional parent. Each test therefore varies only the input it checks:
 * text and caret for the input field, and the message list for deletion.
 */
package live.sollevel.chat.domain.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.models.blocks.BlockType;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.chat.IAuthor;
import live.sollevel.models.domain.textblock.TextBlock;
import live.vkplay.chat.domain.chat.ChatStore;

/**
 * The chat store's reducer, as ChatComponent builds the store: what the input field and the message
 * list show after the actions the chat's executor dispatches.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReducerTest {

    /**
     * Builds the state positionally. Only the messages argument changes between calls, so any
     * field a reducer case reads has the fixed value set here.
     */
    private static ChatStore.State state(List<ChatStream.ChatMessage> messages) {
        // A raw List lets the one empty list fill every list-typed parameter, whatever its element
        // type, without casts.
        List empty = Collections.emptyList();
        ChatStore.State.SmilesState smiles = new ChatStore.State.SmilesState(false, empty, empty, "", false, empty, null);
        ChatStore.State.BannerItem.RaidState raid = new ChatStore.State.BannerItem.RaidState(false, null, false, null, false, false);
        ChatStore.State.BannerItem.FixedMessageState fixed = new ChatStore.State.BannerItem.FixedMessageState(null, false, false, false, "", false, false);
        ChatStore.State.BannerItem.PredictionState prediction = new ChatStore.State.BannerItem.PredictionState(false, false, null);
        ChatStore.State.PointsState points = new ChatStore.State.PointsState(null, empty, false, empty, false, false, false, false, null, false);
        return new ChatStore.State(null, null, null, null, messages, empty, smiles, false, false, empty, true, false, 0, false, null, 0L,
                null, true, empty, true, empty, false, false, raid, fixed, prediction, empty, false, false, points, false, false, null, 0,
                empty, false, false);
    }

    /**
     * Every message has the same author and a single "hi" text block. Passing a parent makes the
     * result a reply, which the deletion test needs.
     */
    private static ChatStream.ChatMessage message(String id, ChatStream.ChatMessage parent) {
        IAuthor author = new IAuthor("7", "Alice", null, null, null, null, false, null);
        return new ChatStream.ChatMessage(id, 0L, false, author, parent, null, null,
                Collections.singletonList(new TextBlock.Text("hi", BlockType.TEXT)), false, false, false, false, false, false);
    }

    @Test
    public void typedTextAndCaretLandInTheirOwnFields() {
        List<TextBlock> text = Collections.singletonList(new TextBlock.Text("hello", BlockType.TEXT));

        // Typing puts the blocks and caret 3 into the state. The clear button stays hidden for
        // this action.
        ChatStore.State typed = new ChatReducer().reduce(state(Collections.emptyList()), new ChatStore2.ChatAction.UpdateTextMessage(3, text));
        assertEquals(text, typed.textMessage);
        assertEquals(3, typed.caretPosition);
        assertFalse(typed.clearButtonVisible);

        // The action gets a fresh ArrayList. assertEquals compares lists by their elements, so it
        // still equals text. Copying a message into the input differs from typing only in showing
        // the clear button.
        ChatStore.State copied = new ChatReducer().reduce(state(Collections.emptyList()), new ChatStore2.ChatAction.AddCopyMessageToInput(5, new ArrayList<>(text)));
        assertEquals(text, copied.textMessage);
        assertEquals(5, copied.caretPosition);
        assertTrue(copied.clearButtonVisible);
    }

    @Test
    public void aDeletedMessageLeavesTheListAndItsRepliesShowItDeleted() {
        ChatStream.ChatMessage first = message("1", null);
        ChatStream.ChatMessage reply = message("2", first);

        // Deletes id "1" from the list [first, reply], where reply's parent is first.
        ChatStore.State after = new ChatReducer().reduce(state(Arrays.asList(first, reply)),
                new ChatStore2.ChatAction.DeleteMessagesByIds(Collections.singletonList("1")));

        assertEquals(1, after.messages.size());
        assertEquals("2", after.messages.get(0).getId());
        // The reply stays in the list, but its parent now reports isDeleted. The reducer marks the
        // quoted message as deleted rather than dropping the reply.
        assertTrue(after.messages.get(0).getParent().isDeleted());
    }
}
