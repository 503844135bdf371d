/*
 * Drawable span that keeps the parent's vertical centring unchanged and adds no behaviour.
 */
package ui.widgets;

import android.graphics.drawable.Drawable;

public final class PlainDrawableImageSpan
extends CenteredDrawableSpan {
    public PlainDrawableImageSpan(Drawable drawable) {
        super(drawable);
    }
}
