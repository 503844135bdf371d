/*
 * Value object for one edit in a text field, as read by TextBlockEditor. It holds the block list
 * before the edit, the text before and after it, and where the edit happened. Equality, hashing
 * and the string form cover all seven fields.
 */
package app.textinput;

import app.auth.HashUtils;
import app.auth.ReportFormatter;

import hashing.StringHashes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.textblock.TextBlock;

/**
 * start is where the edit begins, before is how many old characters it replaced, and count is how
 * many new characters text holds from start. position is the cursor index passed on to
 * onBlocksChanged.
 */
public final class InputTextBlockArgs {
    public final int before;
    public final int count;
    public final int position;
    public final String prevText;
    public final int start;
    public final String text;
    public final List<TextBlock> textBlocks;

    /**
     * The three references must be non-null. The list is stored as given, not copied.
     */
    public InputTextBlockArgs(List<? extends TextBlock> textBlocks, String prevText, String text, int start, int before, int count, int position) {
        Intrinsics.checkNotNullParameter(textBlocks, "textBlocks");
        Intrinsics.checkNotNullParameter(prevText, "prevText");
        Intrinsics.checkNotNullParameter(text, "text");
        this.textBlocks = (List<TextBlock>) textBlocks;
        this.prevText = prevText;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
        this.position = position;
    }

    /**
     * Fields are compared one by one, and textBlocks by list element equality, so separate
     * instances with equal contents are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputTextBlockArgs)) {
            return false;
        }
        InputTextBlockArgs inputTextBlockArgs = (InputTextBlockArgs) obj;
        if (!Intrinsics.areEqual(this.textBlocks, inputTextBlockArgs.textBlocks) || !Intrinsics.areEqual(this.prevText, inputTextBlockArgs.prevText) || !Intrinsics.areEqual(this.text, inputTextBlockArgs.text) || this.start != inputTextBlockArgs.start || this.before != inputTextBlockArgs.before || this.count != inputTextBlockArgs.count || this.position != inputTextBlockArgs.position) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field that equals compares into the hash with 31 as the step factor, starting
     * from textBlocks.
     */
    public final int hashCode() {
        return Integer.hashCode(this.position) + HashUtils.combineInt(this.count, HashUtils.combineInt(this.before, HashUtils.combineInt(this.start, StringHashes.combineString(this.text, StringHashes.combineString(this.prevText, this.textBlocks.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InputTextBlockArgs(textBlocks=");
        sb.append(this.textBlocks);
        sb.append(", prevText=");
        sb.append(this.prevText);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", before=");
        sb.append(this.before);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", position=");
        return ReportFormatter.appendInt(sb, this.position, ")");
    }
}
