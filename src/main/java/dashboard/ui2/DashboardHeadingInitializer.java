/*
 * Runs once per heading view holder, when the holder is created. It takes the holder's
 * TvHeadingBinding and registers a DashboardHeadingBinder so the title is filled on each later
 * bind.
 */
package dashboard.ui2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TvHeadingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardHeadingInitializer extends Lambda implements Function1 {
    public static final DashboardHeadingInitializer INSTANCE = new DashboardHeadingInitializer(1);

    public DashboardHeadingInitializer(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object viewHolder) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) viewHolder;
        // The holder must be non-null, and the binding cast requires the delegate to produce a
        // TvHeadingBinding.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        TvHeadingBinding tvHeadingBinding = (TvHeadingBinding) adapterViewHolder.getBinding();
        adapterViewHolder.bind(new DashboardHeadingBinder(tvHeadingBinding, adapterViewHolder));
        return Unit.INSTANCE;
    }
}
