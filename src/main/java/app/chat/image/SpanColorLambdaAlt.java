package app.chat.image;

import android.text.TextPaint;

/**
 * Paints a mention in its assigned color without an underline.
 */
public final class SpanColorLambdaAlt extends rh.l_2 implements qh.l_2 {

    public final MentionData mentionData;

    public SpanColorLambdaAlt(MentionData mentionData) {
        super(1);
        this.mentionData = mentionData;
    }

    @Override
    public final Object f(Object obj) {
        TextPaint textPaint = (TextPaint) obj;
        rh.j_2.f(textPaint, "ds");
        MentionData mentionData = this.mentionData;
        int intValue;
        // A fixed color takes priority over colorIndex and colors.
        if (mentionData.useFixedColor) {
            intValue = mentionData.fixedColor;
        } else {
            Integer colorIndex = mentionData.colorIndex;
            // A null colorIndex means index 0.
            int index = colorIndex != null ? colorIndex.intValue() : 0;
            int[] colors = mentionData.colors;
            // Falls back to the first color when the index is out of range
            Integer color = eh.n_2.Z(colors, index);
            // The fallback reads colors[0], so colors must not be empty when this line is reached.
            intValue = color != null ? color.intValue() : colors[0];
        }
        textPaint.setColor(intValue);
        textPaint.setUnderlineText(false);
        return dh.q_2.a;
    }
}
