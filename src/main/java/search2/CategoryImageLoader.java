/*
 * Fills a category row on each bind: it loads the current item's cover URL into the cover view
 * through Glide, applying the holder's center-crop and rounded-corner transformation with a
 * placeholder, then sets the title. Because the holder is read on every call, a recycled row is
 * refilled with the new item's data.
 */
package search2;

import android.graphics.Bitmap;

import java.util.List;

import app.binding.items.ItemCategorySearchBinding;
import kotlin.Unit;
import app.startup2.StartupUtils;
import live.boosty.domain.search.SearchBlock;
import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class CategoryImageLoader extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> holder;

    public final com.bumptech.glide.load.MultiTransformation<Bitmap> transformation;

    public final ItemCategorySearchBinding binding;

    public CategoryImageLoader(AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> adapterViewHolder, com.bumptech.glide.load.MultiTransformation<Bitmap> transformation, ItemCategorySearchBinding itemCategorySearchBinding) {
        super(1);
        this.holder = adapterViewHolder;
        this.transformation = transformation;
        this.binding = itemCategorySearchBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list given on each bind must not be null but its contents are not consulted; every
        // call does a full refill.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> adapterViewHolder = this.holder;
        // Glide.with(view) ties the request to the lifecycle of the screen holding the cover view.
        RequestManager requestManager = Glide.with(adapterViewHolder.getBinding().cover);
        // into() on the same view replaces any earlier request for it, so a recycled row does not
        // end up with the previous item's cover.
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().category.coverUrl).transform(this.transformation))
                .placeholder(R.drawable.ic_category_placeholder)).into(adapterViewHolder.getBinding().cover);
        // Title comes from the same current item as the cover, so both always match.
        this.binding.name.setText(adapterViewHolder.getItem().category.title);
        return Unit.INSTANCE;
    }
}
