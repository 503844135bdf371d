package app.chat.image;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Styles link text as underlined secondary blue.
 */
public final class LinkPaintStylerAlt extends rh.l_2 implements qh.l_2 {

    public final TextView textView;

    public LinkPaintStylerAlt(TextView textView) {
        super(1);
        this.textView = textView;
    }

    @Override
    public final Object f(Object obj) {
        TextPaint textPaint = (TextPaint) obj;
        rh.j_2.f(textPaint, "ds");
        textPaint.setColor(this.textView.getContext().getColor(live.sollevel.app.R.color.secondary_blue));
        textPaint.setUnderlineText(true);
        return dh.q_2.a;
    }
}
