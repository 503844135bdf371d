/*
 * Setup step for loading rows. It checks that the holder is non-null and does nothing else: it
 * installs no listeners and reads no item data. Because it is stateless, one INSTANCE serves every
 * holder. No bind renderer is registered, so rebinding leaves the inflated layout as it was.
 */
package zentatra;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemBlockLoadingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class PagingDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.PagingLoading, ItemBlockLoadingBinding>, Unit> {
    public static final PagingDelegateBinder INSTANCE = new PagingDelegateBinder(1);

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.PagingLoading, ItemBlockLoadingBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public PagingDelegateBinder(int i) {
        super(i);
    }
}
