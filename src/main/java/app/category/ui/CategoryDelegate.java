package app.category.ui;

import app.binding.items.ItemCategorySearchBinding;

import app.searchcategory.CategoryClickedLambda;

import app.ui.ViewExtensionsKt;

import b8.h0_2;
import b8.k_2;

import kotlin.Unit;

import live.vkplay.app.R;
import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s7.e_2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryDelegate extends Lambda implements Function1 {
    
    public final Function1<Category, Unit> onClick;
    
    public CategoryDelegate(CategoryClickedLambda onClick) {
        super(1);
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(Object obj) {
        // Holder setup; per-item content is applied later by the CategoryBinder registered at the
        // end.
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ItemCategorySearchBinding binding = (ItemCategorySearchBinding) adapterViewHolder.getBinding();
        // Shows the placeholder until a cover is bound.
        binding.cover.setImageResource(R.drawable.ic_category_placeholder);
        CategoryItemInitializer clickListener = new CategoryItemInitializer(adapterViewHolder, this.onClick);
        ViewExtensionsKt.setDebouncedClickListener(binding.root, 500L, false, clickListener);
        // A pixel offset, passed to h0_2 together with k_2 in one e_2 shared by every bind of this
        // holder.
        int corners = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(
                R.dimen.common_corner_radius_half);
        e_2 imageTransformations = new e_2<>(
                new k_2(), new h0_2(corners));
        adapterViewHolder.bind(new CategoryBinder(adapterViewHolder, imageTransformations, binding));
        return Unit.INSTANCE;
    }
}
