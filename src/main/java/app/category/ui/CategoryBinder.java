/*
 * Per-bind step for a category search row: each time the holder is bound, it loads the current
 * item's cover URL into the cover image with Glide, applies the transformation fixed at
 * construction, shows a placeholder while loading, and then sets the item's title as the row name.
 */
package app.category.ui;

import android.graphics.Bitmap;

import app.binding.items.ItemCategorySearchBinding;

import app.startup2.StartupUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;

import java.util.List;

import live.vkplay.app.R;
import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.Transformation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryBinder extends Lambda implements Function1 {
    
    public final AdapterDelegateViewBindingViewHolder
    <Category, ItemCategorySearchBinding>
            delegate;
    
    public final Transformation<Bitmap> transformation;
    
    public final ItemCategorySearchBinding binding;
    
    public CategoryBinder(
            AdapterDelegateViewBindingViewHolder
                    <Category, ItemCategorySearchBinding> delegate,
            Transformation<Bitmap> transformation,
            ItemCategorySearchBinding binding) {
        super(1);
        this.delegate = delegate;
        this.transformation = transformation;
        this.binding = binding;
    }
    
    @Override
    public final Object invoke(Object obj) {
        // The argument is the payload list from the adapter. It must be non-null, but its contents
        // are never read, so every bind redraws the cover and the title in full.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Scoping Glide to the cover view ties the request to that view, and the same view is the
        // target, so a reused holder's new load replaces the earlier one.
        RequestManager requestManager = Glide.with(delegate.getBinding().cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((
                RequestBuilder) StartupUtils.loadDrawable(requestManager, delegate.getItem().coverUrl)
                        .transform(transformation)).placeholder(R.drawable.ic_category_placeholder)).into(delegate.getBinding().cover);
        binding.name.setText(delegate.getItem().title);
        
        return Unit.INSTANCE;
    }
}
