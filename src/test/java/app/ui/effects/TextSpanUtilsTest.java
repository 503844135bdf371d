/*
 * Lays out a TextView at a fixed size, calls setTextSpanEnabled on it, and reads back the
 * RoundedDrawableSpan ranges sorted by start. With no marker, enabling covers the whole text, one
 * span per line, and leaves the view disabled. With an EmptyMarkerSpan, only the marked range is
 * covered, cut at each line end. Disabling removes those spans but leaves the marker in place.
 */
package app.ui.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rounded backgrounds: one span per line that a range covers, the range split at the line ends.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSpanUtilsTest {

    /**
     * A real measure and layout gives the TextView a Layout that can report line starts and ends.
     * The 2000 px width keeps these short lines from wrapping, so lines break only at the
     * newlines.
     */
    private static TextView laidOut(CharSequence text) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The SPANNABLE buffer keeps getText() a Spannable, which the cast in spanRanges depends
        // on.
        view.setText(text, TextView.BufferType.SPANNABLE);
        view.setLayoutParams(new ViewGroup.LayoutParams(2000, 200));
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 2000, 200);
        return view;
    }

    private static int[][] spanRanges(TextView view) {
        Spannable text = (Spannable) view.getText();
        RoundedDrawableSpan[] spans = text.getSpans(0, text.length(), RoundedDrawableSpan.class);
        int[][] ranges = new int[spans.length][];
        for (int i = 0; i < spans.length; i++) {
            ranges[i] = new int[] {text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])};
        }
        // getSpans does not promise an order, so the ranges are sorted by start before they are
        // compared.
        Arrays.sort(ranges, (a, b) -> Integer.compare(a[0], b[0]));
        return ranges;
    }

    @Test
    public void wholeTextGetsOneSpanPerLine() {
        TextView view = laidOut("abc\ndefg\nhi");

        TextSpanUtilsKt.setTextSpanEnabled(view, true);

        // "abc\n" spans 0 to 4, "defg\n" spans 4 to 9 and "hi" spans 9 to 11, so each span
        // includes its line's trailing newline.
        assertArrayEquals(new int[][] {{0, 4}, {4, 9}, {9, 11}}, spanRanges(view));
        assertFalse(view.isEnabled());
    }

    @Test
    public void markedRangeIsSplitOnlyWhereItCrossesALineEnd() {
        SpannableString text = new SpannableString("abc\ndefg\nhi");
        // The marker covers 5 to 10: "efg\n" on the second line and "h" on the third.
        text.setSpan(new EmptyMarkerSpan(), 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = laidOut(text);

        TextSpanUtilsKt.setTextSpanEnabled(view, true);

        // The range is cut only at the line end 9, and its start at 5 stays mid-line rather than
        // moving back to the line start at 4.
        assertArrayEquals(new int[][] {{5, 9}, {9, 10}}, spanRanges(view));
    }

    @Test
    public void disablingRemovesTheBackgroundsButKeepsTheMarkers() {
        SpannableString text = new SpannableString("abc\ndefg");
        text.setSpan(new EmptyMarkerSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = laidOut(text);
        TextSpanUtilsKt.setTextSpanEnabled(view, true);

        TextSpanUtilsKt.setTextSpanEnabled(view, false);

        Spannable shown = (Spannable) view.getText();
        assertEquals(0, spanRanges(view).length);
        // The query is by the MarkerSpan type, and the EmptyMarkerSpan set above is counted there,
        // so the marker survives disabling.
        assertEquals(1, shown.getSpans(0, shown.length(), MarkerSpan.class).length);
    }
}
