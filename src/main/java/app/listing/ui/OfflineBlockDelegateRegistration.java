/*
 * Setup block for an offline-blog adapter delegate. Run on a delegate holder, it registers a bind
 * callback that sets the item's click handling and fills its avatar and name, passing the
 * OfflineClickAction through as the click target.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.bindings.OfflineBlogItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import listing.OfflineClickAction;

public final class OfflineBlockDelegateRegistration extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding>, Unit> {
    /**
     * The OfflineClickAction is kept as a two-argument callback of block and position and handed
     * to each initializer created in register.
     */
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;

    public OfflineBlockDelegateRegistration(OfflineClickAction offlineClickAction) {
        super(1);
        this.onClick = offlineClickAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapterDelegateViewBinding) {
        register(adapterDelegateViewBinding);
        return Unit.INSTANCE;
    }

    public final void register(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Only registers work for later binds; nothing is drawn here. Each holder gets its own
        // OfflineDelegateInitializer sharing the same onClick.
        adapterDelegateViewBinding.bind((Function1) new OfflineDelegateInitializer(adapterDelegateViewBinding, this.onClick));
    }
}
