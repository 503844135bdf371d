/*
 * Receives a drawable and a text offset. When the drawable is present, it covers five characters
 * of the captured editable with an image span and sets that editable back on the view. A null
 * drawable changes nothing.
 */
package app.chat.image;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import ui.widgets.PlainDrawableImageSpan;

public final class DrawableSpanInserter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final Editable editable;

    public final TextView textView;

    public DrawableSpanInserter(SpannableStringBuilder builder, TextView textView) {
        super(2);
        this.editable = builder;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Drawable drawable = (Drawable) obj;
        int intValue = ((Number) obj2).intValue();
        if (drawable != null) {
            // Every inserted drawable gets the shared smile bounds, so all of them draw at one
            // size.
            drawable.setBounds(SmileSpans.smileBounds);
            PlainDrawableImageSpan plainDrawableImageSpan = new PlainDrawableImageSpan(drawable);
            Editable editable = this.editable;
            // Example: offset 10 places the span from 10 to 15, so the offset must leave five
            // characters after it within the text.
            ChatTextFormatter.setSpanRange(editable, plainDrawableImageSpan, intValue, intValue + 5);
            this.textView.setText(editable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
