/*
 * Setup step applied to a row holder: it registers, as the holder's bind callback, a BoxItemBinder
 * built from the holder's binding and the holder itself. Later bind passes then fill the row from
 * whatever item the holder holds at that time.
 */
package app.brisator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding3.RootLayoutBinding;

public final class BoxItemDelegate extends Lambda implements Function1 {
    public static final BoxItemDelegate INSTANCE = new BoxItemDelegate(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object holder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        adapterDelegateViewBinding.bind(new BoxItemBinder((RootLayoutBinding) adapterDelegateViewBinding.getBinding(), adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }

    public BoxItemDelegate(int i) {
        super(i);
    }
}
