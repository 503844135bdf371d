/*
 * Turns the rounded-span decoration of a TextView on and off, keeping one RoundedSpanTextWatcher
 * per view in a weak map so the entry can go when the view is collected.
 */
package app.ui.effects;

import android.text.Spannable;
import android.widget.TextView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TextSpanUtilsKt {
    public static final WeakHashMap<TextView, RoundedSpanTextWatcher> spanDecorators = new WeakHashMap<>();


    public static final void setTextSpanEnabled(TextView textView, boolean z) {
        RoundedSpanTextWatcher roundedSpanTextWatcher;
        Intrinsics.checkNotNullParameter(textView, "<this>");

        // Map membership is the on/off state. A call with the current state does nothing, so
        // enabling twice never adds a second watcher.
        if (z != spanDecorators.containsKey(textView)) {
            // The view is disabled while the decoration is on and enabled again when it is turned
            // off.
            textView.setEnabled(!z);
            if (z) {
                RoundedSpanTextWatcher roundedSpanTextWatcher2 = new RoundedSpanTextWatcher(textView);
                textView.addTextChangedListener(roundedSpanTextWatcher2);
                // Spans are applied at once, without waiting for the next text change.
                roundedSpanTextWatcher2.applySpans();
                spanDecorators.put(textView, roundedSpanTextWatcher2);
                return;
            }

            // Turning off undoes each step of turning on: it removes the layout listener, strips
            // the rounded spans from the current text and removes the text watcher. MarkerSpans
            // stay on the text.
            roundedSpanTextWatcher = spanDecorators.remove(textView);
            if (roundedSpanTextWatcher == null) {
                return;
            }
            TextView textView2 = roundedSpanTextWatcher.textViewRef.get();
            if (textView2 != null) {
                textView2.removeOnLayoutChangeListener(roundedSpanTextWatcher);
            }
            TextView textView3 = roundedSpanTextWatcher.textViewRef.get();
            CharSequence text = textView3 != null ? textView3.getText() : null;
            RoundedSpanTextWatcher.removeSpans(text instanceof Spannable ? (Spannable) text : null);
            textView.removeTextChangedListener(roundedSpanTextWatcher);
        }
    }
}
