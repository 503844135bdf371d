/*
 * Keeps a list of text and mention blocks in step with edits in a text field. Each new list is
 * reported with a cursor index through the onBlocksChanged suspend callback. applyTextChange picks
 * its path by comparing the summed block lengths, taken as the old text's length, with the new
 * text; edits that shrink the text or keep its length go to replaceTextRange. insertMention
 * replaces the word at the cursor with a mention. A COROUTINE_SUSPENDED result from a callback is
 * returned as is, so the caller's coroutine suspends.
 */
package app.textinput;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.textblock.TextBlock;


public final class TextBlockEditor {
    /**
     * Tries the paths in this order: deletion at a trailing mention, full replace, growth,
     * shrinkage, then a same-length change. When text equals prevText, no callback runs.
     */
    public static final Object applyTextChange(InputTextBlockArgs inputTextBlockArgs, Function1<? super Continuation<? super Unit>, ? extends Object> onMentionEdited, Function3<? super List<? extends TextBlock>, ? super Integer, ? super Continuation<? super Unit>, ? extends Object> onBlocksChanged, Continuation<? super Unit> continuation) {
        List<TextBlock> list = inputTextBlockArgs.textBlocks;
        int totalLength = 0;
        // An empty list gives a total of 0 and no last block, so the mention path cannot match.
        for (TextBlock textBlock : list) {
            totalLength += textBlock.getLength();
        }
        TextBlock lastBlock = CollectionsKt.lastOrNull(list);
        int lastLength = lastBlock != null ? lastBlock.getLength() : 0;
        int count = inputTextBlockArgs.count;
        int start = inputTextBlockArgs.start;
        // A pure deletion (count 0) starting inside the last block, while that block is a
        // mention, goes to onMentionEdited. No blocks are rebuilt.
        if (start >= totalLength - lastLength && lastBlock instanceof TextBlock.Mention && count == 0) {
            // Example: Text "hi " (3) followed by a mention of length 5 gives a total of 8. A
            // deletion with start 6 and count 0 meets 6 >= 8 - 5, so only onMentionEdited runs.
            Object result = onMentionEdited.invoke(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        int position = inputTextBlockArgs.position;
        String text = inputTextBlockArgs.text;
        // Весь прежний текст заменён новым
        if (start == 0 && totalLength == inputTextBlockArgs.before) {
            // All old blocks, mentions included, give way to one Text block that holds the whole
            // new text.
            Object result = ((Function3) onBlocksChanged).invoke(CollectionsKt.listOf(new TextBlock.Text(text, null, 2, null)), new Integer(position), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        int length = text.length();
        String prevText = inputTextBlockArgs.prevText;
        // The text grew. The characters from start to start + count go into the first non-mention
        // block that reaches start, or into a new trailing Text block if none does.
        if (totalLength < length) {
            int addedLength = text.length() - prevText.length();
            int end = start + count;
            String inserted = text.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(inserted, "substring(...)");
            ArrayList blocks = new ArrayList<>();
            boolean edited = false;
            int offset = 0;
            for (TextBlock textBlock : list) {
                // A block reaches start when it ends after start, or ends exactly at start and is
                // Text. Example: Text "ab" with start 2 ends at 2 and is Text, so typing right
                // after it extends it; a mention ending at 2 would not.
                boolean touchesStart = !(textBlock.getLength() + offset <= start && (textBlock.getLength() + offset < start || !(textBlock instanceof TextBlock.Text)));
                List replacement;
                if (!edited && !(textBlock instanceof TextBlock.Mention) && touchesStart) {
                    int blockEnd = textBlock.getLength() + offset;
                    // The edited slice runs from start to the old block end plus the smaller of
                    // the length gain and count, capped at the text's end.
                    int editEnd = Math.min(addedLength, count) + blockEnd;
                    if (editEnd > text.length()) {
                        editEnd = text.length();
                    }
                    String editedText = text.substring(start, editEnd);
                    Intrinsics.checkNotNullExpressionValue(editedText, "substring(...)");
                    replacement = textBlock.applyInput(start - offset, editedText, inserted);
                    edited = true;
                } else {
                    offset = textBlock.getLength() + offset;
                    replacement = CollectionsKt.listOf(textBlock);
                }
                CollectionsKt.addAll(blocks, (Iterable) replacement);
            }
            ArrayList newBlocks = (ArrayList) CollectionsKt.toMutableList((Collection) blocks);
            // Example: Text "ab" (2) and a mention of length 4, with "x" typed at start 6. Neither
            // block reaches 6, so a Text "x" is appended after the mention.
            if (!edited) {
                String appended = text.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(appended, "substring(...)");
                newBlocks.add(new TextBlock.Text(appended, null, 2, null));
            }
            Object result = ((Function3) onBlocksChanged).invoke(newBlocks, new Integer(position), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (totalLength > text.length()) {
            // The text shrank: the old range from start, before characters long, is replaced.
            Object result = replaceTextRange(onBlocksChanged, inputTextBlockArgs, true, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (!Intrinsics.areEqual(text, prevText)) {
            // The length is unchanged but the content differs, so count serves as the removed
            // length.
            Object result = replaceTextRange(onBlocksChanged, inputTextBlockArgs, false, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces the blocks that cover the changed range with one Text block. That block holds the
     * kept Text prefix of the first block, the new characters and the kept Text suffix of the last
     * block; mentions in the range are dropped whole.
     */
    public static final Object replaceTextRange(Function3<? super List<? extends TextBlock>, ? super Integer, ? super Continuation<? super Unit>, ? extends Object> onBlocksChanged, InputTextBlockArgs inputTextBlockArgs, boolean textShrunk, Continuation<? super Unit> continuation) {
        int removedLength;
        int count = inputTextBlockArgs.count;
        if (textShrunk) {
            removedLength = inputTextBlockArgs.before;
        } else {
            removedLength = count;
        }
        int start = inputTextBlockArgs.start;
        // The new characters: count characters of the new text from start. This is empty for a
        // plain deletion.
        String changedText = inputTextBlockArgs.text.substring(start, count + start);
        Intrinsics.checkNotNullExpressionValue(changedText, "substring(...)");
        StringBuilder sb = new StringBuilder(changedText);
        List<TextBlock> list = inputTextBlockArgs.textBlocks;
        int index = 0;
        TextBlock leftElement = null;
        int leftOffset = 0;
        TextBlock rightElement = null;
        int rightOffset = 0;
        int leftIndex = 0;
        int rightIndex = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextBlock textBlock = (TextBlock) obj;
            if (leftElement == null) {
                // leftElement is the first block that ends after start, and leftOffset ends up as
                // the summed length of the blocks before it.
                if (textBlock.getLength() + leftOffset > start) {
                    leftIndex = index;
                    leftElement = textBlock;
                } else {
                    leftOffset += textBlock.getLength();
                }
            }
            if (rightElement == null) {
                // rightElement is the first block that ends at or after start + removedLength, the
                // end of the removed range.
                if (textBlock.getLength() + rightOffset >= start + removedLength) {
                    rightIndex = index;
                    rightElement = textBlock;
                } else {
                    rightOffset += textBlock.getLength();
                }
            }
            index = nextIndex;
        }
        if (leftElement instanceof TextBlock.Text) {
            String prefix = ((TextBlock.Text) leftElement).getContent().substring(0, start - leftOffset);
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            sb.insert(0, prefix);
        }
        if (rightElement instanceof TextBlock.Text) {
            String content = ((TextBlock.Text) rightElement).getContent();
            String suffix = content.substring((start + removedLength) - rightOffset, content.length());
            Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
            sb.append(suffix);
        }
        Collection<TextBlock> headBlocks = list.subList(0, leftIndex);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        ArrayList mergedHead = (ArrayList) CollectionsKt.plus(headBlocks, new TextBlock.Text(string, null, 2, null));
        rightIndex++;
        // Example: Text "hello " (6), a mention (5), Text "hi" (2). Deleting one character at
        // start 7 makes the mention both the left and the right block. The result is Text "hello
        // ", Text "", Text "hi", with the cursor at 6.
        ArrayList newBlocks = (ArrayList) CollectionsKt.plus((Collection) mergedHead, (Iterable) list.subList(rightIndex, list.size()));
        int cursor;
        // When the removed range starts in a mention, the cursor goes to that mention's start
        // instead of the reported position.
        if (leftElement instanceof TextBlock.Mention) {
            cursor = leftOffset;
        } else {
            cursor = inputTextBlockArgs.position;
        }
        Object result = ((Function3) onBlocksChanged).invoke(newBlocks, new Integer(cursor), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces the word around position in str with the mention and reports the new blocks with a
     * cursor just past the mention.
     */
    public static final Object insertMention(List<? extends TextBlock> list, int position, TextBlock.Mention mention, String str, Function3<? super List<? extends TextBlock>, ? super Integer, ? super Continuation<? super Unit>, ? extends Object> onBlocksChanged, Continuation<? super Unit> continuation) {
        // The copy's name gains a trailing space, so the cursor lands after that space.
        TextBlock.Mention mentionCopy = TextBlock.Mention.copy(mention, mention.getName() + " ", 29);
        ArrayList blocks = new ArrayList<>();
        boolean inserted = false;
        int offset = 0;
        int cursor = 0;
        for (TextBlock textBlock : list) {
            List replacement;
            if (textBlock.getLength() + offset >= position && !inserted) {
                // The first block that reaches position must be a Text block; a mention there
                // fails the cast.
                TextBlock.Text text = (TextBlock.Text) textBlock;
                int searchFrom;
                if (position == 0) {
                    searchFrom = 0;
                } else {
                    searchFrom = position - 1;
                }
                int wordEnd = str.length();
                int wordStart = 0;
                // Начало слова: позиция после ближайшего пробела слева
                for (int j = searchFrom; -1 < j; j--) {
                    if (wordStart == 0 && str.charAt(j) == ' ') {
                        wordStart = j + 1;
                    }
                }
                // Конец слова: позиция после ближайшего пробела справа
                int lastIndex = StringsKt.getLastIndex(str);
                if (searchFrom <= lastIndex) {
                    while (true) {
                        // wordEnd stops just after the first space at or right of searchFrom, so
                        // that space is removed as well and the mention's own trailing space
                        // stands in for it.
                        if (wordEnd == str.length() && str.charAt(searchFrom) == ' ') {
                            wordEnd = searchFrom + 1;
                        }
                        if (searchFrom == lastIndex) {
                            break;
                        }
                        searchFrom++;
                    }
                }
                cursor = mentionCopy.getName().length() + wordStart;
                // Example: one Text "hi @bo" with position 6 gives wordStart 3 and wordEnd 6, so
                // head is "hi " and tail is "". A mention named "bob" then puts the cursor at 4 +
                // 3 = 7.
                String head = text.getContent().substring(0, wordStart - offset);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                String tail = text.getContent().substring(wordEnd - offset);
                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                replacement = CollectionsKt.listOf(new TextBlock[]{new TextBlock.Text(head, null, 2, null), mentionCopy, new TextBlock.Text(tail, null, 2, null)});
                inserted = true;
            } else {
                offset += textBlock.getLength();
                replacement = CollectionsKt.listOf(textBlock);
            }
            CollectionsKt.addAll(blocks, (Iterable) replacement);
        }
        ArrayList newBlocks = (ArrayList) CollectionsKt.toMutableList((Collection) blocks);
        if (!inserted) {
            // When no block reaches position, as with an empty list, the mention is appended and
            // the cursor is counted from position.
            newBlocks.add(mentionCopy);
            cursor = mentionCopy.getName().length() + position;
        }
        Object result = ((Function3) onBlocksChanged).invoke(newBlocks, new Integer(cursor), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
