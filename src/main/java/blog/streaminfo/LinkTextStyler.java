/*
 * Styles a link's TextPaint in place, colouring it with the secondary_blue resource from the
 * presenter's context and turning underlining off. It keeps no state beyond the presenter
 * reference, so one instance can style any number of spans.
 */
package blog.streaminfo;

import android.text.TextPaint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class LinkTextStyler extends Lambda<Unit> implements Function1<TextPaint, Unit> {

    public final StreamInfoPresenter holder;

    public LinkTextStyler(StreamInfoPresenter holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(this.holder.getContext().getResources().getColor(R.color.secondary_blue));
        ds.setUnderlineText(false);
        return Unit.INSTANCE;
    }
}
