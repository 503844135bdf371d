package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ralvovik.NoOpListConsumer;
/**
 * Setup for a row with no item-driven content. Its bind step is NoOpListConsumer, so binding
 * changes nothing in the view.
 */
public final class EmptyListDelegate extends Lambda implements Function1 {
    public static final EmptyListDelegate INSTANCE = new EmptyListDelegate(1);

    public EmptyListDelegate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        adapterDelegateViewBinding.bind(NoOpListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
