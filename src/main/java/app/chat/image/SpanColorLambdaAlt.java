/*
 * Colours mention text in the same way: a fixed colour if flagged, else the palette entry at
 * colorIndex with the first entry as default. It also clears the underline.
 */
package app.chat.image;

import android.text.TextPaint;

public final class SpanColorLambdaAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MentionData mentionData;

    public SpanColorLambdaAlt(MentionData mentionData) {
        super(1);
        this.mentionData = mentionData;
    }

    @Override
    public final Object invoke(Object obj) {
        TextPaint textPaint = (TextPaint) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        MentionData mentionData = this.mentionData;
        int intValue;
        // The fixed colour takes precedence over any palette index.
        if (mentionData.useFixedColor) {
            intValue = mentionData.fixedColor;
        } else {
            Integer colorIndex = mentionData.colorIndex;
            // A null index falls back to position 0.
            int index = colorIndex != null ? colorIndex.intValue() : 0;
            int[] colors = mentionData.colors;
            // Falls back to the first color when the index is out of range
            Integer color = kotlin.collections.ArraysKt.getOrNull(colors, index);
            // Example: palette of two, index 2 is out of range, so colors[0] is used; an empty
            // palette throws on colors[0].
            intValue = color != null ? color.intValue() : colors[0];
        }
        textPaint.setColor(intValue);
        textPaint.setUnderlineText(false);
        return kotlin.Unit.INSTANCE;
    }
}
