/*
 * Click handler for a stream card's root, set up by EvlaRioDelegate through
 * setDebouncedClickListener. It keeps the adapter holder and the common holder from setup and uses
 * them on each click, so the click's target follows whatever the holders are bound to at that
 * moment.
 */
package app.dashboard.items;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.sollevel.support.PlayerUtils;

public final class StreamClickBinder
    extends Lambda
    implements Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapter;
    public final CommonItemViewHolder holder;

    public StreamClickBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);

        this.adapter = adapterViewHolder;
        this.holder = commonItemViewHolder;
    }

    /**
     * The clicked view is only null-checked. PlayerUtils.acceptIfPresent gets the adapter
     * holder and a dispatcher for this item's holder.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");

        // A new PositionClickDispatcher is made on each click, and it reads onPositionSelected
        // only when called.
        PlayerUtils.acceptIfPresent(adapter, new PositionClickDispatcher(holder));

        return Unit.INSTANCE;
    }
}
