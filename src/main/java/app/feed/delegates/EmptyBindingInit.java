/*
 * Setup callback for a view holder pairing ItemLoadingType with ConstraintOnlyBinding. It only
 * null-checks the holder and registers no bind block, so rows made with it keep their inflated
 * layout unchanged on every bind. One shared INSTANCE serves every holder.
 */
package app.feed.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ConstraintOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.dashboard.ItemLoadingType;

public final class EmptyBindingInit extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ItemLoadingType, ConstraintOnlyBinding>, Unit> {
    public static final EmptyBindingInit INSTANCE = new EmptyBindingInit(1);

    public EmptyBindingInit(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<ItemLoadingType, ConstraintOnlyBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
