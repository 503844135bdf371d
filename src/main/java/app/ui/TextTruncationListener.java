/*
 * A global layout callback that shortens a TextView to at most two lines ending in a suffix. It
 * detaches itself on its first call, so the check runs once per registration, after the view has a
 * layout.
 */
package app.ui;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TextTruncationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int maxLines;
    public final String suffix;

    public TextTruncationListener(TextView textView, String suffix) {
        this.textView = textView;
        this.maxLines = 2;
        this.suffix = suffix;
    }

    @Override
    public final void onGlobalLayout() {
        TextView textView = this.textView;
        ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        if (textView.getLineCount() > this.maxLines) {
            int lineEnd = textView.getLayout().getLineEnd(this.maxLines - 1);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Keeps the text up to the end of the second line minus the suffix length. For
            // example, lineEnd 80 with a 3-character suffix keeps 77 characters.
            spannableStringBuilder.append(textView.getText().subSequence(0, lineEnd - this.suffix.length()));
            spannableStringBuilder.append(this.suffix);
            textView.setText(new SpannedString(spannableStringBuilder));
        }
    }
}
