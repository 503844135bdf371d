/*
 * Drives TextBlockEditor.applyTextChange from Java with one edit at a time over a list of text and
 * mention blocks. The edit is given as the previous text, the new text, start, before, count and
 * the caret. Two lambdas record what the editor reports: one sets a flag when a mention is edited,
 * the other stores the rebuilt block list and caret. The fields start fresh only because JUnit
 * creates a new instance for each test, so a test that makes a second call must clear changed
 * itself.
 */
package app.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.models.blocks.BlockType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import live.sollevel.models.domain.textblock.TextBlock;

/**
 * The studio title's typing rules (ChangeTitleDelegate hands every edit of the title field to the editor).
 */
@RunWith(RobolectricTestRunner.class)
public class TextBlockEditorTest {

    private List<TextBlock> changed;
    private Integer caret;
    private boolean mentionEdited;

    /**
     * applyTextChange takes a Continuation as its last argument, as a Kotlin suspend function does
     * when called from Java. The callbacks return Unit directly, and whatever result reaches this
     * continuation is not inspected.
     */
    private final Continuation<Unit> done = new Continuation<Unit>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Here before characters at start are replaced by count new ones. For example, typing X at
     * index 2 of "helloBob" gives start 2, before 0 and count 1.
     */
    private void type(List<TextBlock> blocks, String prev, String text, int start, int before, int count, int position) {
        TextBlockEditor.applyTextChange(new InputTextBlockArgs(blocks, prev, text, start, before, count, position),
                continuation -> {
                    mentionEdited = true;
                    return Unit.INSTANCE;
                },
                (newBlocks, newCaret, continuation) -> {
                    // An unchecked cast, since the callback's parameter type is erased on the Java
                    // side.
                    changed = (List<TextBlock>) newBlocks;
                    caret = newCaret;
                    return Unit.INSTANCE;
                },
                done);
    }

    @Test
    public void typingGoesIntoTheTextBlockAtTheCaretAndLeavesTheMentionWhole() {
        TextBlock.Mention mention = new TextBlock.Mention("7", "Bob", false, null, null);
        List<TextBlock> blocks = Arrays.asList(new TextBlock.Text("hello", BlockType.TEXT), mention);

        // Index 2 lies inside the text block's range 0 to 5, so only "hello" becomes "heXllo".
        // Caret 3 sits just after the X.
        type(blocks, "helloBob", "heXlloBob", 2, 0, 1, 3);

        assertEquals(Arrays.asList(new TextBlock.Text("heXllo", BlockType.TEXT), mention), changed);
        assertEquals(Integer.valueOf(3), caret);
    }

    @Test
    public void deletingInTheTextBeforeATrailingMentionEditsTheTextBlock() {
        TextBlock.Mention mention = new TextBlock.Mention("7", "Bob", false, null, null);
        List<TextBlock> blocks = Arrays.asList(new TextBlock.Text("hello", BlockType.TEXT), mention);

        // Deleting the "e" at index 1 (before 1, count 0) stays inside the text block, so the
        // mention flag stays false and the caret becomes 1.
        type(blocks, "helloBob", "hlloBob", 1, 1, 0, 1);

        assertFalse(mentionEdited);
        assertEquals(Arrays.asList(new TextBlock.Text("hllo", BlockType.TEXT), mention), changed);
        assertEquals(Integer.valueOf(1), caret);
    }

    @Test
    public void replacingAllTextGivesOnePlainBlockAndDeletingIntoATrailingMentionRemovesIt() {
        List<TextBlock> blocks = Collections.singletonList(new TextBlock.Text("old", BlockType.TEXT));
        // All three characters at 0 are replaced by three new ones, which yields a single plain
        // text block.
        type(blocks, "old", "new", 0, 3, 3, 3);
        assertEquals(Collections.singletonList(new TextBlock.Text("new", BlockType.TEXT)), changed);

        // Cleared so that the null check below shows the second edit produced no block list,
        // rather than seeing the first edit's result.
        changed = null;
        List<TextBlock> withMention = Collections.singletonList(new TextBlock.Mention("7", "Bob", false, null, null));
        // Index 2 falls inside the mention's text "Bob". The editor reports this through the
        // mention callback and never calls the block callback.
        type(withMention, "Bob", "Bo", 2, 1, 0, 2);
        assertTrue(mentionEdited);
        assertNull(changed);
    }
}
