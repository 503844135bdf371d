/*
 * Sets up a view-all item holder by putting a click listener on its root that calls the stored
 * callback, and nothing is bound per item.
 */
package app.dashboard.items;

import app.blog.CallbackInvoker;

import app.binding.items.ItemTvViewAllBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewAllClickBinder
    extends Lambda
    implements Function1 {

    public final Function0 onClick;

    public ViewAllClickBinder(CallbackInvoker callbackInvoker) {
        super(1);
        this.onClick = callbackInvoker;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        // This runs as holder setup, so the listener is set once and not replaced on later binds,
        // and the callback takes no arguments, so it cannot tell which item was clicked.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");

        ((ItemTvViewAllBinding) adapterViewHolder.getBinding()).root.setOnClickListener(view -> onClick.invoke());

        return Unit.INSTANCE;
    }
}
