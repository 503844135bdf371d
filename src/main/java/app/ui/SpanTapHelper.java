/*
 * Routes taps on a TextView either to the ClickableSpan near the touch point or to fallback
 * callbacks, using a GestureDetector to tell single taps from double taps. SpanTouchListener,
 * installed as the view's touch listener, feeds the detector. Spans are looked up in the supplied
 * builder, so that builder has to hold the same text the view shows.
 */
package app.ui;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Позволяет отлавливать нажатия на ClickableSpan во вью.
 * Двойное нажатие и нажатие мимо спанов передаются в колбэки.
 *
 * Спаны берутся из переданного SpannableStringBuilder, а не из текста вью.
 */
public final class SpanTapHelper {
    public static final void attachSpanTapHandler(TextView textView, SpannableStringBuilder spannableStringBuilder, Function0<Unit> onSingleTap, Function0<Unit> onDoubleTap) {
        // The detector holds back a single tap until a double tap is ruled out, so
        // onSingleTapConfirmed and onDoubleTap never both fire for one tap.
        GestureDetector gestureDetector = new GestureDetector(textView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                onDoubleTap.invoke();
                return true;
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Padding is removed and scroll is added so that x and y become coordinates
                    // inside the text layout rather than inside the view.
                    int left = x - textView.getTotalPaddingLeft();
                    int top = y - textView.getTotalPaddingTop();
                    int scrolledX = textView.getScrollX() + left;
                    int scrolledY = textView.getScrollY() + top;
                    Layout layout = textView.getLayout();
                    int line = layout.getLineForVertical(scrolledY);
                    float touchX = scrolledX;
                    int offset = layout.getOffsetForHorizontal(line, touchX);
                    float primaryHorizontal = layout.getPrimaryHorizontal(offset);
                    int offsetForPosition = textView.getOffsetForPosition(touchX, scrolledY);
                    int offsetToLeftOf = layout.getOffsetToLeftOf(offset);
                    int offsetToRightOf = layout.getOffsetToRightOf(offset);
                    float distance;
                    int spanOffset;
                    // Спан ищется на два символа в сторону касания от ближайшей позиции курсора
                    if (touchX < primaryHorizontal) {
                        distance = primaryHorizontal - touchX;
                        spanOffset = offsetToLeftOf + 2;
                    } else {
                        // When the touch lies right of the cursor position and the view's own
                        // offset lookup lands on the next position, the tap counts as missing
                        // every span.
                        if (offsetToRightOf == offsetForPosition) {
                            onSingleTap.invoke();
                            return true;
                        }
                        distance = touchX - primaryHorizontal;
                        spanOffset = offsetToRightOf - 2;
                    }
                    // A touch exactly on the cursor position gives a distance below 1 and falls
                    // through to the default handling. For example, touchX 120 against
                    // primaryHorizontal 110 gives a distance of 10 and looks for spans at
                    // offsetToRightOf - 2.
                    if ((int) distance > 0) {
                        ClickableSpan[] spans = spannableStringBuilder.getSpans(spanOffset, spanOffset, ClickableSpan.class);
                        Intrinsics.checkNotNull(spans);
                        if (spans.length != 0) {
                            ClickableSpan span = spans[0];
                            // The span is clicked only when this event is ACTION_UP. With any
                            // other action, a span that was found still consumes the tap, but no
                            // callback runs.
                            if (action == MotionEvent.ACTION_UP) {
                                span.onClick(textView);
                            }
                        } else {
                            onSingleTap.invoke();
                        }
                        return true;
                    }
                }
                return super.onSingleTapConfirmed(event);
            }
        });
        textView.setOnTouchListener(new SpanTouchListener(gestureDetector, textView));
    }
}
