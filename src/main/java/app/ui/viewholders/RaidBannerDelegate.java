/*
 * Setup block run for a raid banner view holder. It registers a RaidBannerBinder as the holder's
 * bind callback and passes the holder and the shared RaidParams, so later binds can reach the
 * item, the binding and the click callbacks.
 */
package app.ui.viewholders;

import binding.RaidFrameBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class RaidBannerDelegate extends Lambda implements Function1<AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.RaidState, RaidFrameBinding>, Unit> {
    public final RaidParams $params;

    public RaidBannerDelegate(RaidParams raidParams) {
        super(1);
        this.$params = raidParams;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.RaidState, RaidFrameBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.RaidState, RaidFrameBinding> holder = adapterViewHolder;
        // Throws a NullPointerException naming the parameter if the holder is null.
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        holder.bind(new RaidBannerBinder(holder, this.$params));
        return Unit.INSTANCE;
    }
}
