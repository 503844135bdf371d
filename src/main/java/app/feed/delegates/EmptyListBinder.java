/*
 * Setup callback for the stream loading row that DashboardAdapter registers. After the null check
 * it registers ListConsumer2.INSTANCE as the holder's bind block. Every holder therefore binds
 * through that one shared object rather than a per-holder one.
 */
package app.feed.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ConstraintRootBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.dashboard.ItemLoadingType;

public final class EmptyListBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ItemLoadingType, ConstraintRootBinding>, Unit> {

    /**
     * Stateless, so one instance serves all holders; the 1 is the arity.
     */
    public static final EmptyListBinder INSTANCE = new EmptyListBinder(1);

    public EmptyListBinder(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<ItemLoadingType, ConstraintRootBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.bind(chat.points.delegates.ListConsumer2.INSTANCE);
        return Unit.INSTANCE;
    }
}
