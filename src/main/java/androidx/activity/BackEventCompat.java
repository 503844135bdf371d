/*
 * Holds a snapshot of one platform back-gesture event: the touch position, the gesture progress
 * and the swipe edge. The constructor reads each value once through the a_2 singleton and keeps it
 * in a final field. toString renders all four values.
 */
package androidx.activity;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        rh.j_2.f(backEvent, "backEvent");
        a_2 helper = a_2.INSTANCE;
        float touchX = helper.d(backEvent);
        float touchY = helper.e(backEvent);
        float progress = helper.b(backEvent);
        int swipeEdge = helper.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackEventCompat{touchX=");
        builder.append(this.touchX);
        builder.append(", touchY=");
        builder.append(this.touchY);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", swipeEdge=");
        // b_2.g appends the edge number and then the closing brace, and returns the finished text.
        return b_2.g(builder, this.swipeEdge, '}');
    }
}
