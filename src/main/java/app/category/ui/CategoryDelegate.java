/*
 * Runs once for each new category row holder. It resets the cover to a placeholder, attaches a
 * click listener that reports the row's category, builds the cover transformation, and registers a
 * CategoryBinder that repaints the row on every bind.
 */
package app.category.ui;

import app.binding.items.ItemCategorySearchBinding;

import app.searchcategory.CategoryClickedLambda;

import app.ui.ViewExtensionsKt;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;

import live.vkplay.app.R;
import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.MultiTransformation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryDelegate extends Lambda implements Function1 {
    
    public final Function1<Category, Unit> onClick;
    
    public CategoryDelegate(CategoryClickedLambda onClick) {
        super(1);
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ItemCategorySearchBinding binding = (ItemCategorySearchBinding) adapterViewHolder.getBinding();
        // Showing the placeholder at creation means a fresh holder never displays a blank cover
        // before its first image request starts.
        binding.cover.setImageResource(R.drawable.ic_category_placeholder);
        CategoryItemInitializer clickListener = new CategoryItemInitializer(adapterViewHolder, this.onClick);
        // The listener is attached once here rather than on each bind, so it must look up the
        // bound item when it fires instead of capturing one now.
        ViewExtensionsKt.setDebouncedClickListener(binding.root, 500L, false, clickListener);
        // A pixel offset, passed to RoundedCorners together with CenterCrop in one MultiTransformation shared by every bind of this
        // holder.
        int corners = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(
                R.dimen.common_corner_radius_half);
        // MultiTransformation applies its parts in order, so the bitmap is center-cropped first
        // and the rounded corners are cut from the cropped result.
        MultiTransformation imageTransformations = new MultiTransformation<>(
                new CenterCrop(), new RoundedCorners(corners));
        adapterViewHolder.bind(new CategoryBinder(adapterViewHolder, imageTransformations, binding));
        return Unit.INSTANCE;
    }
}
