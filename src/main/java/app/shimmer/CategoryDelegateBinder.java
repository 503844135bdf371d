/*
 * Sets up each category view holder once, when the holder is created. It shows a placeholder
 * cover, highlights the cover while the card has focus, reports clicks as the bound Category and
 * registers a CategoryItemBinder that refreshes the card on every bind.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.boosty.domain.search.SearchBlock;
import bitmaptransforms.CenterCropTransformation;
import bitmaptransforms.RoundedCornersTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.category.Category;
import transforms.ImageTransformations;
import ui.binding2.TvCategoryBinding;

public final class CategoryDelegateBinder extends Lambda implements Function1 {

    public final Function1<Category, Unit> onCategoryClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        TvCategoryBinding tvCategoryBinding = (TvCategoryBinding) adapterViewHolder.getBinding();
        // The placeholder is in place before the first bind starts the cover image request.
        tvCategoryBinding.cover.setImageResource(live.vkplay.app.R.drawable.ic_category_placeholder);
        // A focused category gets the focus background; resource 0 removes it when focus is lost.
        tvCategoryBinding.rootView.setOnFocusChangeListener((view, hasFocus) ->
                tvCategoryBinding.cover.setBackgroundResource(hasFocus ? live.vkplay.app.R.drawable.tv_focus_drawable_background : 0));
        // The item is read at click time. A recycled holder therefore reports the category it
        // shows now, not the one it showed when it was created.
        tvCategoryBinding.rootView.setOnClickListener(view ->
                this.onCategoryClick.invoke(((SearchBlock.CategoryItem) adapterViewHolder.getItem()).getCategory()));
        // The corner radius and the transformation pair are built once per holder. Every later
        // bind of this holder reuses them, so resources are not read again on each bind.
        int dimensionPixelOffset = adapterViewHolder.itemView.getResources().getDimensionPixelOffset(live.vkplay.app.R.dimen.common_corner_radius);
        ImageTransformations imageTransformations = new ImageTransformations(new CenterCropTransformation(), new RoundedCornersTransformation(dimensionPixelOffset));
        // The block passed to bind runs on every bind of this holder, not just once.
        adapterViewHolder.bind(new CategoryItemBinder(adapterViewHolder, imageTransformations));
        return Unit.INSTANCE;
    }

    public CategoryDelegateBinder(Function1<? super Category, Unit> function1) {
        super(1);
        this.onCategoryClick = (Function1<Category, Unit>) function1;
    }

}
