/*
 * Draws a loaded category row. It first clears the loading look that SmileCategoryLoadingBinder
 * puts on the same layout: the shimmer is turned off and the icon is enabled again. It then picks
 * the icon from the item's category and shows the underline only for the selected category. Each
 * call reads the holder's current item, so a recycled holder shows the new item's data.
 */
package live.vkplay.chat.presentation.chat.smile.category;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;
import android.widget.ImageView;

import binding.ItemEvleTroCategoryBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.effects.ViewDisabler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.sollevel.models.domain.smile.SmileCategoryType;
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

public final class SmileCategoryContentBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<EvleTroCategoryItem.Content, ItemEvleTroCategoryBinding> $this_adapterDelegateViewBinding;

    public SmileCategoryContentBinder(AdapterDelegateViewBindingViewHolder<EvleTroCategoryItem.Content, ItemEvleTroCategoryBinding> adapterViewHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object payloads) {
        // The payload list is only checked for null and is otherwise ignored. Every bind,
        // including a partial one, redraws the whole row.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<EvleTroCategoryItem.Content, ItemEvleTroCategoryBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        ItemEvleTroCategoryBinding itemEvleTroCategoryBinding = adapterViewHolder.getBinding();
        ShimmerLayout shimmerLayout = itemEvleTroCategoryBinding.shimmer;
        // Starts as View.VISIBLE (0) and is changed to GONE below when the item is not selected.
        int visibility = 0;
        // Turns off the loading state and re-enables the icon, the reverse of what the loading
        // binder sets.
        shimmerLayout.setLoading(false);
        ImageView imageView = itemEvleTroCategoryBinding.evleTroItem;
        Intrinsics.checkNotNullExpressionValue(imageView, "evleTroItem");
        ViewDisabler.setViewDisabled(imageView, false);
        SmileCategoryType smileCategoryType = adapterViewHolder.getItem().category;
        // Recent and Global use fixed drawables. Author loads the avatar URL, with
        // ic_smile_background set by r(). Any other category type reaches none of these branches
        // and leaves the image view as it was.
        if (Intrinsics.areEqual(smileCategoryType, SmileCategoryType.Recent.INSTANCE)) {
            Glide.with(imageView).p(R.drawable.ic_time).into(imageView);
        } else if (smileCategoryType instanceof SmileCategoryType.Author) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                    .q(((SmileCategoryType.Author) smileCategoryType).avatarUrl).r(R.drawable.ic_smile_background)).e()).into(imageView);
        } else if (Intrinsics.areEqual(smileCategoryType, SmileCategoryType.Global.INSTANCE)) {
            Glide.with(imageView).p(R.drawable.ic_apps).into(imageView);
        }
        View view = itemEvleTroCategoryBinding.evleTroItemUnderline;
        Intrinsics.checkNotNullExpressionValue(view, "evleTroItemUnderline");
        // For example, a selected item keeps visibility 0 (VISIBLE) and the underline shows, while
        // an unselected item gets 8 (GONE), so the underline takes no space.
        if (!adapterViewHolder.getItem().selected) {
            visibility = 8;
        }
        view.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
