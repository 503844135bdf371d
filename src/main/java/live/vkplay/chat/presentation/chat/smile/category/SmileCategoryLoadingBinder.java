/*
 * Draws the placeholder for a category that is still loading. It turns on the shimmer's loading
 * state and disables the icon. It then starts the shimmer animation and shows the plain smile
 * background in place of a real icon. SmileCategoryContentBinder undoes the first two steps when
 * real content is bound.
 */
package live.vkplay.chat.presentation.chat.smile.category;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.ImageView;

import binding.ItemEvleTroCategoryBinding;

import com.bumptech.glide.Glide;

import app.ui.effects.ViewDisabler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lists.ListFactory;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

public final class SmileCategoryLoadingBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<EvleTroCategoryItem.Loading, ItemEvleTroCategoryBinding> $this_adapterDelegateViewBinding;

    public SmileCategoryLoadingBinder(AdapterDelegateViewBindingViewHolder<EvleTroCategoryItem.Loading, ItemEvleTroCategoryBinding> adapterViewHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object payloads) {
        // The payload list is only checked for null. Each bind redraws the whole placeholder.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<EvleTroCategoryItem.Loading, ItemEvleTroCategoryBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        ItemEvleTroCategoryBinding itemEvleTroCategoryBinding = adapterViewHolder.getBinding();
        // Marks the shimmer as loading before the animation is started further down.
        itemEvleTroCategoryBinding.shimmer.setLoading(true);
        ImageView imageView = itemEvleTroCategoryBinding.evleTroItem;
        Intrinsics.checkNotNullExpressionValue(imageView, "evleTroItem");
        // Disables the icon so the placeholder row cannot be used while loading.
        ViewDisabler.setViewDisabled(imageView, true);
        ShimmerLayout shimmerLayout = itemEvleTroCategoryBinding.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
        // Starts the shimmer effect on the layout that was just put into loading state.
        ListFactory.showShimmer(shimmerLayout);
        // Shows the neutral background drawable while no category icon is known. The Author case
        // in the content binder uses the same drawable for its r() call.
        Glide.with(imageView).p(R.drawable.ic_smile_background).into(imageView);
        return Unit.INSTANCE;
    }
}
