/*
 * Set-up block that runs once per loading-smile-image view holder. It registers a
 * LoadingSmileImageBinder for that holder as its bind callback and sets no click listener of its
 * own.
 */
package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class LoadingSmileImageDelegateBinder extends Lambda implements Function1 {
    public static final LoadingSmileImageDelegateBinder instance = new LoadingSmileImageDelegateBinder(1);

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Each holder gets a new binder, because the binder keeps a reference to its own holder.
        adapterViewHolder.bind(new LoadingSmileImageBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }

    public LoadingSmileImageDelegateBinder(int arity) {
        super(arity);
    }
}
