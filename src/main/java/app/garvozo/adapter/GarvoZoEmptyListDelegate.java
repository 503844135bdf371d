/*
 * Initializer for an adapter row that needs no per-item data: it registers EmptyListConsumer as
 * the bind callback, so each bind leaves the inflated views as they are.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class GarvoZoEmptyListDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem, ViewBinding>, Unit> {
    public static final GarvoZoEmptyListDelegate INSTANCE = new GarvoZoEmptyListDelegate(1);

    public GarvoZoEmptyListDelegate(int i10) {
        super(i10);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem, ViewBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<GarvoZoItem, ViewBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // This is registered once, when the holder is created. The same no-op runs on every later
        // bind, so a row here never shows item-specific content.
        adapterViewHolder2.bind((Function1) EmptyListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
