/*
 * A touch listener that passes every touch event on the text view to its GestureDetector and then
 * calls performClick on the view.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SpanTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final TextView textView;

    public SpanTouchListener(GestureDetector gestureDetector, TextView textView) {
        this.gestureDetector = gestureDetector;
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;
        Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(textView, "$this_addSpanIntercept");
        gestureDetector.onTouchEvent(event);
        // performClick runs for every event, not only on release, and its result decides whether
        // the view treats the event as handled.
        return textView.performClick();
    }
}
