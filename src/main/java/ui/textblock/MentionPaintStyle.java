/*
 * Styles a mention's text paint with the colour chosen for that mention and turns off the
 * underline, so the clickable name shows without the usual link underline.
 */
package ui.textblock;

import android.text.TextPaint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MentionPaintStyle extends Lambda<Unit> implements Function1<TextPaint, Unit> {
    public final int $color;

    public MentionPaintStyle(int i) {
        super(1);
        this.$color = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextPaint textPaint) {
        TextPaint ds = textPaint;
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(this.$color);
        ds.setUnderlineText(false);
        return Unit.INSTANCE;
    }
}
