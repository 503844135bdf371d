/*
 * Click callback for an offline blog item's root view. The clicked layout is only null-checked.
 * The holder and a new OfflineItemClick go to PlayerUtils.acceptIfPresent, and OfflineItemClick,
 * given a Number position, calls the handler with the holder's item and that position.
 */
package app.listing.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.TvOfflineBlogItemBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

import app.sollevel.support.PlayerUtils;

public final class OfflineBindingAttach extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TvOfflineBlogItemBinding> adapter;
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;

    public OfflineBindingAttach(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TvOfflineBlogItemBinding> adapterViewHolder, Function2<? super ListingBlock.Offline, ? super Integer, Unit> function2) {
        super(1);
        this.adapter = adapterViewHolder;
        this.onClick = (Function2<ListingBlock.Offline, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");
        // A fresh OfflineItemClick per click means the item is read at click time, not when the
        // listener was attached.
        PlayerUtils.acceptIfPresent(this.adapter, new OfflineItemClick(this.adapter, this.onClick));
        return Unit.INSTANCE;
    }
}
