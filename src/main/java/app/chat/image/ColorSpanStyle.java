/*
 * Paint callback that sets one fixed colour with no underline. bindChatMessage pairs it with a
 * TvSpan of the same colour for the send time.
 */
package app.chat.image;

import android.text.TextPaint;

public final class ColorSpanStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $color;

    public ColorSpanStyle(int color) {
        super(1);
        this.$color = color;
    }

    @Override
    public final Object invoke(Object o) {
        TextPaint ds = (TextPaint) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(this.$color);
        ds.setUnderlineText(false);
        return kotlin.Unit.INSTANCE;
    }
}
