/*
 * Bind-time block for a category card. On each bind it reloads the cover through Glide with the
 * holder's shared transformations. It then shows or hides the viewer count and the title based on
 * the bound Category. The payload list is only null-checked, so every bind, even one with partial
 * payloads, redraws the whole card.
 */
package app.shimmer;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.startup2.StartupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;
import transforms.ImageTransformations;
import ui.binding2.TvCategoryBinding;

public final class CategoryItemBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, TvCategoryBinding> binding;
    public final ImageTransformations<Bitmap> imageTransform;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, TvCategoryBinding> adapterViewHolder = this.binding;
        // Glide is scoped to the cover view. A new into() on that view replaces any earlier
        // request, so a recycled holder does not show the previous item's cover.
        RequestManager requestManager = Glide.with(adapterViewHolder.getBinding().cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().getCategory().getCoverUrl()).transform(this.imageTransform)).placeholder(live.vkplay.app.R.drawable.ic_category_placeholder);
        TvCategoryBinding tvCategoryBinding = adapterViewHolder.getBinding();
        requestBuilder.into(tvCategoryBinding.cover);
        View view = tvCategoryBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(view, "viewers");
        // 0 is View.VISIBLE and 8 is View.GONE. A count of 0 hides the viewers badge, while 15
        // shows it. The count is still written on the next line even when the badge is hidden, so
        // it never keeps a number from an earlier item.
        view.setVisibility(adapterViewHolder.getItem().getCategory().getViewersCount() > 0 ? 0 : 8);
        tvCategoryBinding.viewers.setCount(adapterViewHolder.getItem().getCategory().getViewersCount());
        TextView textView = tvCategoryBinding.title;
        Intrinsics.checkNotNull(textView);
        // An empty title makes the TextView GONE so it takes no space. The text is still set
        // either way.
        textView.setVisibility(adapterViewHolder.getItem().getCategory().getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        textView.setText(adapterViewHolder.getItem().getCategory().getTitle());
        return Unit.INSTANCE;
    }

    public CategoryItemBinder(AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, TvCategoryBinding> adapterViewHolder, ImageTransformations<Bitmap> imageTransformations) {
        super(1);
        this.binding = adapterViewHolder;
        this.imageTransform = imageTransformations;
    }
}
