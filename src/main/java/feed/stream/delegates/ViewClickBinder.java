/*
 * Click handler for a stream card's root view: on each click it passes the library holder and a
 * new PositionClickHandler to PlayerUtils.acceptIfPresent.
 */
package feed.stream.delegates;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;

import app.sollevel.support.PlayerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickBinder extends Lambda implements Function1 {
    
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    public final CommonItemViewHolder binding;
    public ViewClickBinder(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, final CommonItemViewHolder binding) {
        super(1);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object o) {
        // The clicked view is only checked for null. The helper receives the holder, not the view.
        Intrinsics.checkNotNullParameter((View)o, "it");
        // A new handler is created on each click and reads the position callback when it runs, so
        // a callback replaced after setup is still the one used.
        PlayerUtils.acceptIfPresent(holder, new PositionClickHandler(binding));
        return Unit.INSTANCE;
    }
}
