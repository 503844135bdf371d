/*
 * Paint callback for links that applies the secondary blue colour resource through the view's
 * context and underlines the text.
 */
package app.chat.image;

import android.text.TextPaint;
import android.widget.TextView;

public final class LinkPaintStylerAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TextView textView;

    public LinkPaintStylerAlt(TextView textView) {
        super(1);
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        TextPaint textPaint = (TextPaint) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Reads the resource on each paint update through the captured view's context.
        textPaint.setColor(this.textView.getContext().getColor(live.sollevel.app.R.color.secondary_blue));
        textPaint.setUnderlineText(true);
        return kotlin.Unit.INSTANCE;
    }
}
