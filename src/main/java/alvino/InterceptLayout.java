/*
 * A ConstraintLayout that lets a caller observe each touch event reaching its intercept step
 * without changing the outcome. The listener sees the event first, then ConstraintLayout decides
 * as usual whether to intercept.
 */
package alvino;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class InterceptLayout extends ConstraintLayout {
    /**
     * Null means no observer; the listener's return value is ignored.
     */
    public Function1<? super MotionEvent, Unit> onInterceptTouchEventListener;

    public final Function1<MotionEvent, Unit> getOnInterceptTouchEventListener() {
        return (Function1<MotionEvent, Unit>) this.onInterceptTouchEventListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Function1<? super MotionEvent, Unit> listener = this.onInterceptTouchEventListener;
        if (listener != null) {
            listener.invoke(motionEvent);
        }
        // The listener cannot take over the gesture, because interception is whatever the
        // superclass returns.
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void setOnInterceptTouchEventListener(Function1<? super MotionEvent, Unit> listener) {
        this.onInterceptTouchEventListener = listener;
    }

    /**
     * Passes 0 as the default style attribute.
     */
    public InterceptLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public InterceptLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
