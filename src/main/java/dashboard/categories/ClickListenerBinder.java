/*
 * Handles a click on a category card by passing the adapter holder and a PageChangeForwarder to
 * PlayerUtils.acceptIfPresent, which is how a click reaches the card's positionCallback.
 */
package dashboard.categories;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sollevel.support.PlayerUtils;

public final class ClickListenerBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $holder;
    public final CommonItemViewHolder $delegate;

    public ClickListenerBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$holder = adapterViewHolder;
        this.$delegate = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        View it = (View) view;
        Intrinsics.checkNotNullParameter(it, "it");
        // The clicked view is only null-checked; a new forwarder is built on each click around the
        // same wrapper, so it sees the wrapper's current positionCallback.
        PlayerUtils.acceptIfPresent(this.$holder, new PageChangeForwarder(this.$delegate));
        return Unit.INSTANCE;
    }
}
