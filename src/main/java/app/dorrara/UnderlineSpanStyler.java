/*
 * Draw-state callback for the delegate's clickable span: it colors the link text secondary blue
 * and turns off the default span underline.
 */
package app.dorrara;

import android.text.TextPaint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import kotlin.Unit;

public final class UnderlineSpanStyler extends Lambda implements Function1 {
    public final StreamInfoDelegate owner;

    public UnderlineSpanStyler(StreamInfoDelegate streamInfoDelegate) {
        super(1);
        this.owner = streamInfoDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        TextPaint textPaint = (TextPaint) obj;
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Context.getColor resolves against the current theme on each call.
        textPaint.setColor(this.owner.getContext3().getColor(R.color.secondary_blue));
        textPaint.setUnderlineText(false);
        return Unit.INSTANCE;
    }
}
