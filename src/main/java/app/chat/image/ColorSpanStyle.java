package app.chat.image;

import android.text.TextPaint;

/**
 * Timestamp paint: a fixed colour with underline removed, so the time never looks like a link.
 */
public final class ColorSpanStyle extends rh.l_2 implements qh.l_2 {
    public final int $color;

    public ColorSpanStyle(int color) {
        super(1);
        this.$color = color;
    }

    @Override
    public final Object f(Object o) {
        TextPaint ds = (TextPaint) o;
        rh.j_2.f(ds, "ds");
        ds.setColor(this.$color);
        ds.setUnderlineText(false);
        return dh.q_2.a;
    }
}
