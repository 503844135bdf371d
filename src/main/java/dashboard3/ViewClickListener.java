/*
 * Handles a click on a stream row's root view. The clicked View is only checked for null. The
 * source adapter holder, together with an OptionalIndexCallback over the CommonItemViewHolder, is
 * handed to PlayerUtils.acceptIfPresent. StreamDelegateInitializer registers this handler through
 * a debounced click listener.
 */
package dashboard3;

import android.view.View;
import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickListener extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder source;
    public final CommonItemViewHolder holderDelegate;

    public ViewClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.source = adapterViewHolder;
        this.holderDelegate = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlayerUtils.acceptIfPresent(this.source, new app.listing.ui.OptionalIndexCallback(this.holderDelegate));
        return Unit.INSTANCE;
    }
}
