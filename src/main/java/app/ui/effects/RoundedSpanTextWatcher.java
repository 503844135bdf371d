/*
 * Keeps a TextView's text covered by RoundedDrawableSpan pieces that share one rounded background,
 * one piece per laid-out line of each marked range. Text changes and layout changes both end in
 * applySpans, which lays the text out again at the view's width, drops the old rounded spans, and
 * cuts each MarkerSpan range, or the whole text when none exist, at the line ends it crosses. The
 * view is held weakly, so every entry point does nothing once it is gone. When text changes before
 * the first layout, a layout is requested and the layout listener added in the constructor applies
 * the spans afterwards.
 */
package app.ui.effects;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import live.vkplay.app.R;

import kotlin.jvm.internal.Intrinsics;

import ui.widgets.BaseTextWatcher;

public final class RoundedSpanTextWatcher extends BaseTextWatcher implements View.OnLayoutChangeListener {
    /**
     * One drawable serves every span this watcher creates; each span sets its bounds just before
     * drawing it.
     */
    public final Drawable backgroundDrawable;


    public final WeakReference<TextView> textViewRef;

    public RoundedSpanTextWatcher(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textViewRef = new WeakReference<>(textView);
        // A missing drawable resource makes construction fail with IllegalStateException rather
        // than leaving the field null.
        Drawable drawable = AppCompatResources.getDrawable(textView.getContext(), R.drawable.completely_round_rectangle);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.backgroundDrawable = drawable;
        // The watcher registers itself as a layout listener; setTextSpanEnabled removes it again
        // when the decoration is turned off.
        textView.addOnLayoutChangeListener(this);
    }

    /**
     * Strips every RoundedDrawableSpan over the whole text and leaves MarkerSpans in place; a null
     * argument is ignored.
     */
    public static void removeSpans(Spannable spannable) {
        if (spannable != null) {
            int length = spannable.length();
            RoundedDrawableSpan[] roundedDrawableSpanArr = (RoundedDrawableSpan[]) spannable.getSpans(0, length, RoundedDrawableSpan.class);
            if (roundedDrawableSpanArr != null) {
                for (RoundedDrawableSpan roundedDrawableSpan : roundedDrawableSpanArr) {
                    spannable.removeSpan(roundedDrawableSpan);
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        TextView textView = this.textViewRef.get();
        if (textView != null) {
            // Before the first layout the view's width cannot be used for line breaking, so the
            // spans are applied from onLayoutChange once layout has run.
            if (textView.isLaidOut()) {
                applySpans();
            } else {
                textView.requestLayout();
            }
        }
    }

    public final void applySpans() {
        TextView textView = this.textViewRef.get();
        if (textView == null) {
            return;
        }
        CharSequence text = textView.getText();
        // Spans can only be set on Spannable text, so plain text is copied into a
        // SpannableStringBuilder and set back on the view before any span is added.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        if (spannable == null) {
            spannable = new SpannableStringBuilder(textView.getText());
            textView.setText(spannable);
        }
        int length = spannable.length();
        TextPaint paint = textView.getPaint();

        int width = textView.getWidth();
        // Line breaks are computed with the view's own paint at its full width, and only the line
        // ends are read from this layout.
        Layout staticLayout = StaticLayout.Builder.obtain(spannable, 0, length, paint, width).build();
        Intrinsics.checkNotNullExpressionValue(staticLayout, "with(...)");
        // Old pieces are removed first, so each call leaves a single set of rounded spans.
        removeSpans(spannable);
        MarkerSpan[] markerSpanArray = spannable.getSpans(0, spannable.length(), MarkerSpan.class);
        Intrinsics.checkNotNull(markerSpanArray);
        ArrayList markerRanges = new ArrayList(markerSpanArray.length);
        for (MarkerSpan markerSpan : markerSpanArray) {
            // until turns the half-open span bounds into an inclusive range; a span whose start
            // equals its end gives an empty range.
            markerRanges.add(RangesKt.until(spannable.getSpanStart(markerSpan), spannable.getSpanEnd(markerSpan)));
        }
        // Without marker spans the whole text is one range
        List spanRanges = (List) (markerRanges.isEmpty() ? CollectionsKt.listOf(RangesKt.until(0, spannable.length())) : markerRanges);
        int lineCount = staticLayout.getLineCount();
        // Line ends are exclusive offsets in ascending order, which lineIndex relies on for its
        // binary search.
        ArrayList lineEnds = new ArrayList(lineCount);
        for (int i = 0; i < lineCount; i++) {
            lineEnds.add(Integer.valueOf(staticLayout.getLineEnd(i)));
        }

        // Splits each range at the line ends it crosses
        ArrayList rangeList = new ArrayList();
        for (Object item : (Iterable) spanRanges) {
            IntProgression range = (IntRange) item;
            // Start and end offsets are mapped to line indexes through lineIndex, and lineEnds
            // in between become break points.
            int startLine = lineIndex(lineEnds, range.getFirst());
            // end is inclusive; the last piece below is built with IntRange, not until, to keep
            // it.
            int end = range.getLast();
            // Example with line ends 4, 8 and 10 and a range 2..9: startLine is 0, the end's line
            // is 2, so lines is 0..1, breaks are 4 and 8, and the pieces become 2..3, 4..7 and
            // 8..9.
            IntRange lines = RangesKt.until(startLine, lineIndex(lineEnds, end));
            List parts;
            if (lines.isEmpty()) {
                // A range inside a single line stays whole.
                parts = CollectionsKt.listOf(range);
            } else {
                List breaks = CollectionsKt.slice(lineEnds, lines);
                int firstBreak = ((Number) CollectionsKt.first(breaks)).intValue();
                // The first piece runs from the range start up to the first line end it crosses.
                Collection head = (Collection) CollectionsKt.listOf(RangesKt.until(range.getFirst(), firstBreak));
                Iterator breakIterator = ((Iterable) breaks).iterator();
                Object middle;
                if (!breakIterator.hasNext()) {
                    middle = CollectionsKt.emptyList();
                } else {
                    // Each pair of neighbouring breaks gives one full-line piece in between.
                    ArrayList middleRanges = new ArrayList();
                    Object previous = breakIterator.next();
                    while (breakIterator.hasNext()) {
                        Object next = breakIterator.next();
                        int nextValue = ((Number) next).intValue();
                        middleRanges.add(RangesKt.until(((Number) previous).intValue(), nextValue));
                        previous = next;
                    }
                    middle = middleRanges;
                }

                List withHead = CollectionsKt.plus(head, (Iterable) middle);
                // The last piece runs from the last break to the range's inclusive end.
                parts = CollectionsKt.plus((Collection) withHead, (Iterable) CollectionsKt.listOf(new IntRange(((Number) CollectionsKt.last(breaks)).intValue(), end)));
            }
            rangeList.addAll(parts);
        }
        Iterator it = rangeList.iterator();
        while (it.hasNext()) {
            IntProgression lineRange = (IntRange) it.next();
            RoundedDrawableSpan roundedDrawableSpan = new RoundedDrawableSpan(this.backgroundDrawable);
            int i2 = lineRange.getFirst();
            // Adding 1 turns the inclusive last offset back into an exclusive end for setSpan.
            int i3 = lineRange.getLast() + 1;
            // An empty range yields equal start and end and gets no span.
            if (i2 != i3) {
                spannable.setSpan(roundedDrawableSpan, i2, i3, 33);
            }
        }
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Any layout change, such as a new width, rebuilds the pieces so they follow the new line
        // breaks.
        applySpans();
    }

    /**
     * The index of the line that holds offset: the number of line ends at or before it.
     */
    private static int lineIndex(List<Integer> lineEnds, int offset) {
        // Binary search needs the ascending line ends. A match returns index + 1 because a line
        // end is where the next line starts; a miss returns the insertion point. With ends 4, 8
        // and 10, offset 4 gives 1, offset 5 gives 1, and offset 2 gives 0.
        int index = CollectionsKt.binarySearch(lineEnds, offset, 0, lineEnds.size());
        return index >= 0 ? index + 1 : -(index + 1);
    }
}
