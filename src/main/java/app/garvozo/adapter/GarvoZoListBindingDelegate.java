/*
 * Row initializer with no per-item binding: it checks the holder and registers the shared
 * EmptyListConsumer, so binding any item changes nothing in the views.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class GarvoZoListBindingDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem, ViewBinding>, Unit> {
    public static final GarvoZoListBindingDelegate INSTANCE = new GarvoZoListBindingDelegate(1);

    public GarvoZoListBindingDelegate(int i10) {
        super(i10);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem, ViewBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<GarvoZoItem, ViewBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The callback is attached once per holder. Because it ignores its list, rebinding after a
        // data change also leaves the row untouched.
        adapterViewHolder2.bind((Function1) EmptyListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
