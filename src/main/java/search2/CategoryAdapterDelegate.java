/*
 * Sets up one category search row when its view holder is created. It shows a placeholder cover,
 * attaches a debounced click handler that reports the row's category, and registers a bind
 * callback that loads the cover and title. CategoryItemBinder and CategoryImageLoader keep the
 * holder rather than an item, so each reads whichever item the holder carries at the moment it
 * runs.
 */
package search2;

import live.vkplay.app.R;
import live.sollevel.models.domain.category.Category;
import app.binding.items.ItemCategorySearchBinding;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryAdapterDelegate extends Lambda implements Function1 {

    /**
     * Receives the Category of the clicked row; passed on unchanged to every click handler this
     * delegate creates.
     */
    public final Function1<Category, Unit> onCategoryClick;

    public CategoryAdapterDelegate(Function1<? super Category, Unit> function1) {
        super(1);
        this.onCategoryClick = (Function1<Category, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ItemCategorySearchBinding itemCategorySearchBinding = (ItemCategorySearchBinding) adapterViewHolder.getBinding();
        // Shown until the bind callback's image request replaces it, so a fresh row never displays
        // an empty cover.
        itemCategorySearchBinding.cover.setImageResource(R.drawable.ic_category_placeholder);
        CategoryItemBinder itemBinder = new CategoryItemBinder(adapterViewHolder, this.onCategoryClick);
        ViewExtensionsKt.setDebouncedClickListener$default(itemCategorySearchBinding.root, false, itemBinder, 3);
        // Read once per holder and baked into one transformation that every later bind of this
        // holder reuses.
        int dimensionPixelOffset = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius_half);
        com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap> transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dimensionPixelOffset));
        // Registers the callback rather than running it; it fires on each bind, after the holder
        // has its item.
        adapterViewHolder.bind(new CategoryImageLoader(adapterViewHolder, transformation, itemCategorySearchBinding));
        return Unit.INSTANCE;
    }
}
