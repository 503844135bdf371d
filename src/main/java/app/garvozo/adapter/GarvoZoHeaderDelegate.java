/*
 * Initializer for the header row. When the holder is created, it puts a listener on the close view
 * and builds one TimeMapper from the holder's context. It then registers HeaderBindingDelegate,
 * which reuses that TimeMapper on every bind.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.chat.garvozo2.CloseClickHandler;

import app.ui.ViewExtensionsKt;

import binding.GarvoZoHeaderBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

import live.boosty.presentation.stream.utils.TimeMapper;

public final class GarvoZoHeaderDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding>, Unit> {
    /**
     * Run through HeaderAvatarClickDelegate when the close view is clicked.
     */
    public final Function0<Unit> onHeaderClick;

    public GarvoZoHeaderDelegate(CloseClickHandler closeClickHandler) {
        super(1);
        this.onHeaderClick = closeClickHandler;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The listener is set once per holder, not per bind, so it stays across item changes and
        // passes the holder along at click time.
        ViewExtensionsKt.setDebouncedClickListener(adapterViewHolder2.getBinding().close, 500L, false, new HeaderAvatarClickDelegate(adapterViewHolder2, this.onHeaderClick));
        TimeMapper resourceProvider = new TimeMapper(adapterViewHolder2.getContext());
        adapterViewHolder2.bind((Function1) new HeaderBindingDelegate(adapterViewHolder2, resourceProvider));
        return Unit.INSTANCE;
    }
}
