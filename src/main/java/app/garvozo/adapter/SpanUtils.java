package app.garvozo.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public final class SpanUtils {
    /** Applies the span to the first {@code end} characters of the builder. */
    public static final void appendColorSpan(SpannableStringBuilder spannableStringBuilder, ForegroundColorSpan what, int end) {
        // Zero is skipped because SpannableStringBuilder rejects zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE spans with an exception.
        if (end != 0) {
            // 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannableStringBuilder.setSpan(what, 0, end, 33);
        }
    }
}
