/*
 * Click handler for an offline blog item's root view that reports the holder's current offline
 * block and binding position to a two-argument callback.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.OfflineBlogItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class OfflineBlockClickHandler extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    /**
     * Receives the block and its position; the constructor makes an unchecked cast from the
     * wildcard-typed argument to this exact type.
     */
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapter;

    public OfflineBlockClickHandler(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapter, Function2<? super ListingBlock.Offline, ? super Integer, Unit> function2) {
        super(1);
        this.onClick = (Function2<ListingBlock.Offline, Integer, Unit>) function2;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ConstraintLayout constraintLayout) {
        handleClick(constraintLayout);
        return Unit.INSTANCE;
    }

    /**
     * The adapter.getItem() and adapter.getBindingAdapterPosition() values are read when the click fires, not when this handler
     * is created.
     */
    public final void handleClick(ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No range check happens here: the callback gets whatever position the holder reports at
        // that moment, alongside its current item.
        this.onClick.invoke(this.adapter.getItem(), this.adapter.getBindingAdapterPosition());
    }
}
