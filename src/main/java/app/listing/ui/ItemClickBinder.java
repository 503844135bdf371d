/*
 * Click handler for a category card root that resolves the click through the holder's position
 * callback.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;

public final class ItemClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder adapter;
    public final CommonItemViewHolder holder;

    public ItemClickBinder(AdapterDelegateViewBindingViewHolder adapter, CommonItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        // The clicked view is only null-checked; the adapter and holder captured at setup decide
        // what happens.
        Intrinsics.checkNotNullParameter((View) value, "it");
        OptionalIndexCallback callback = new OptionalIndexCallback(holder);
        // PlayerUtils.acceptIfPresent receives a callback that forwards an int to
        // holder.positionCallback, so nothing fires when that callback is unset.
        PlayerUtils.acceptIfPresent(adapter, callback);
        return Unit.INSTANCE;
    }
}
