/*
 * Click listener for a list item that, on each click, hands the adapter holder and a new
 * ItemCallbackInvoker to PlayerUtils.acceptIfPresent. The invoker forwards any integer it is given
 * to the holder's positionCallback.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AdapterDelegateViewBindingViewHolder adapter;
    public final CommonItemViewHolder holder;

    public ItemClickListener(AdapterDelegateViewBindingViewHolder adapter, CommonItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }

    public final void handleClick(View it) {
        // The clicked view is only null-checked and not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh invoker per click means the holder's current positionCallback is the one
        // reached.
        PlayerUtils.acceptIfPresent(this.adapter, new ItemCallbackInvoker(this.holder));
    }
}
