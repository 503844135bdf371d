package app.dashboard.items;

import android.graphics.drawable.Drawable;

import functions.Function0;

import rh.Intrinsics;
import internal.PropertyReference0Impl;

import viewbinding.ViewBinding;

import ui.widgets.BindingHolder;

public final class CommonItemViewHolder<T, V extends ViewBinding> extends BindingHolder<T, V> {

    /**
     * Null until it is set. While it is null, CommonItemBindingDelegate loads covers without a
     * placeholder.
     */
    public Drawable placeholder;

    public CommonItemViewHolder(PropertyReference0Impl propertyReference, ViewBinding viewBinding, Function0 function0) {
        super(propertyReference, viewBinding, function0);
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
    }
}
