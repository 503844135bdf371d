/*
 * Kotlin one-argument lambda that styles a TextPaint. It sets the secondary_blue color, resolved
 * through the presenter's context, turns underlining off, and returns Unit. A non-TextPaint
 * argument fails the cast.
 */
package blog.streaminfo;

import android.text.TextPaint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class StateStyler extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public StateStyler(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        TextPaint textPaint = (TextPaint) o;
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setColor(presenter.getContext().getColor(R.color.secondary_blue));
        textPaint.setUnderlineText(false);
        return Unit.INSTANCE;
    }
}
