/*
 * Function object that returns the very Rect captured at construction on every call, so all
 * callers share that one instance.
 */
package app.ui.geometry;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RectProvider extends Lambda<Rect> implements Function0<Rect> {
    public final Rect $rect;

    public RectProvider(Rect rect) {
        super(0);
        this.$rect = rect;
    }

    @Override
    public final Rect invoke() {
        return this.$rect;
    }
}
