/*
 * Delivers a click on an offline blog item. Given a Number position, it reads the holder's current
 * item and calls the stored handler with that item and the position as an int.
 */
package app.listing.adapter;

import app.bindings.TvOfflineBlogItemBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

public final class OfflineItemClick extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TvOfflineBlogItemBinding> adapter;
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;

    public OfflineItemClick(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function2 function2) {
        super(1);
        this.onClick = function2;
        this.adapter = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates non-integer numbers, e.g. 3.7 becomes 3.
        int position = ((Number) obj).intValue();
        // The item is read at invoke time, so a rebound holder reports its newest item.
        Object item = this.adapter.getItem();
        ((Function2) this.onClick).invoke(item, position);
        return Unit.INSTANCE;
    }
}
