/*
 * Bind callback for a loading category row. On each bind it shows the shimmer, hides the real
 * category content and adds the shimmer to the shared group in ShimmerGroupHolder. The category
 * ordinal of the current item then decides whether the large or the small shimmer shape is shown.
 */
package app.smile.adapter;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ItemSmileCategoryChatBinding;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class LoadingCategoryBinder extends Lambda implements Function1 {
    /**
     * Holder whose binding and current item are read on each bind; set once by
     * LoadingCategoryDelegate.
     */
    public final AdapterDelegateViewBindingViewHolder<SmileItem.Loading.SmileCategory, ItemSmileCategoryChatBinding> delegateItem;

    public LoadingCategoryBinder(AdapterDelegateViewBindingViewHolder<SmileItem.Loading.SmileCategory, ItemSmileCategoryChatBinding> adapterViewHolder) {
        super(1);
        this.delegateItem = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The payload list is only null-checked; its contents do not change what is bound.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<SmileItem.Loading.SmileCategory, ItemSmileCategoryChatBinding> adapterViewHolder = this.delegateItem;
        ItemSmileCategoryChatBinding itemSmileCategoryChatBinding = adapterViewHolder.getBinding();
        ShimmerLayout shimmer = itemSmileCategoryChatBinding.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
        // 0 is VISIBLE and 8 is GONE; the shimmer and the content layout are switched together, so
        // only one of them occupies the row.
        shimmer.setVisibility(0);
        View smileCategory = itemSmileCategoryChatBinding.categoryLayout;
        Intrinsics.checkNotNullExpressionValue(smileCategory, "smileCategory");
        smileCategory.setVisibility(8);
        // Every loading shimmer is registered with the one static registry.
        itemSmileCategoryChatBinding.shimmer.setShimmerGroup(ShimmerGroupHolder.shimmerGroup);
        int ordinal = adapterViewHolder.getItem().category.ordinal();
        // Ordinal 0 shows only the large shimmer and ordinal 1 only the small one. Any other
        // ordinal touches neither, which leaves whatever an earlier bind of this view set.
        if (ordinal == 0) {
            View shimmerViewLarge = itemSmileCategoryChatBinding.shimmerLarge;
            Intrinsics.checkNotNullExpressionValue(shimmerViewLarge, "shimmerViewLarge");
            shimmerViewLarge.setVisibility(0);
            View shimmerViewSmall = itemSmileCategoryChatBinding.shimmerSmall;
            Intrinsics.checkNotNullExpressionValue(shimmerViewSmall, "shimmerViewSmall");
            shimmerViewSmall.setVisibility(8);
        } else if (ordinal == 1) {
            View shimmerViewLarge2 = itemSmileCategoryChatBinding.shimmerLarge;
            Intrinsics.checkNotNullExpressionValue(shimmerViewLarge2, "shimmerViewLarge");
            shimmerViewLarge2.setVisibility(8);
            View shimmerViewSmall2 = itemSmileCategoryChatBinding.shimmerSmall;
            Intrinsics.checkNotNullExpressionValue(shimmerViewSmall2, "shimmerViewSmall");
            shimmerViewSmall2.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
