/*
 * Sets up each offline blog view holder the delegate creates. It installs a debounced click
 * listener on the root, with 500L and true as its settings, that runs OfflineBindingAttach. It
 * also registers OfflineBindListener as the bind block, so key handling, avatar and name are
 * refreshed on each bind. The click handler and back callback given here are passed on to those
 * two objects.
 */
package app.listing.adapter;

import app.bindings.TvOfflineBlogItemBinding;

import app.ui.ViewExtensionsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing2.OfflineClickHandler;

import live.boosty.domain.listing.ListingBlock;

public final class OfflineDelegateInit extends Lambda implements Function1 {
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;
    public final Function0<Unit> onBack;

    public OfflineDelegateInit(OfflineClickHandler offlineClickHandler, Function0 function0) {
        super(1);
        this.onClick = offlineClickHandler;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The click listener is attached once per holder and reads the bound item at click time,
        // so it stays valid across rebinds.
        ViewExtensionsKt.setDebouncedClickListener(((TvOfflineBlogItemBinding) adapterViewHolder.getBinding()).root, 500L, true, new OfflineBindingAttach(adapterViewHolder, this.onClick));
        adapterViewHolder.bind(new OfflineBindListener(adapterViewHolder, this.onBack));
        return Unit.INSTANCE;
    }
}
