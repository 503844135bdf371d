package app.dashboard.items;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;

import androidx.viewbinding.ViewBinding;

import ui.widgets.BindingHolder;

public final class CommonItemViewHolder<T, V extends ViewBinding> extends BindingHolder<T, V> {

    /**
     * Null until it is set. While it is null, CommonItemBindingDelegate loads covers without a
     * placeholder.
     */
    public Drawable placeholder;

    /** Runs after the cover and counter are bound (CommonItemBindingDelegate). */
    public Function0 onBound;

    /** Receives the adapter position of a click on the item (PositionClickDispatcher). */
    public kotlin.jvm.functions.Function1 onPositionSelected;

    public CommonItemViewHolder(PropertyReference0Impl propertyReference, ViewBinding viewBinding, Function0 function0) {
        super(propertyReference, viewBinding, function0);
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
    }
}
