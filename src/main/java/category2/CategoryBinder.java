/*
 * Fills one category card each time the adapter binds it. The current ListingBlock.Category is
 * mapped to a DashboardCategory. Its cover URL is loaded with Glide into the cover image, using
 * the holder's placeholder and the given transformation. Its viewer count and paid flag drive the
 * ViewersCounter. It ends by running the holder's callback, which CategoryDelegate sets to a
 * CategoryRenderer, so the title, key handling and loading state are refreshed after the cover and
 * counter.
 */
package category2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import java.util.List;
import live.boosty.domain.listing.ListingBlock;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import app.startup2.StartupUtils;
import mappers.BlogMappers;

public final class CategoryBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder item;
    public final CommonItemBinding binding;
    public final com.bumptech.glide.load.MultiTransformation viewersAction;
    public final CommonItemViewHolder category;

    public CategoryBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, com.bumptech.glide.load.MultiTransformation imageTransformations, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.item = adapterViewHolder;
        this.binding = commonItemBinding;
        this.viewersAction = imageTransformations;
        this.category = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the payload list; it must be non-null but is not otherwise used, so
        // every bind redraws the whole card.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        ListingBlock.Category category = (ListingBlock.Category) item.getItem();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "$this$commonItemDelegate");
        DashboardCategory dashboardCategory = BlogMappers.toDashboardCategory(category.category);
        CommonItemBinding commonItemBinding = binding;
        RequestManager requestManager = Glide.with(commonItemBinding.cover);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        RequestBuilder requestBuilder = StartupUtils.loadDrawable(requestManager, dashboardCategory.getCoverUrl());
        CommonItemViewHolder state = this.category;
        Drawable placeholder = state.placeholder;
        // CategoryDelegate sets the placeholder before bind; when it is null the load runs without
        // one.
        if (placeholder != null) {
            RequestBuilder placeholderRequest = (RequestBuilder) requestBuilder.placeholder(placeholder);
        }
        ((RequestBuilder) requestBuilder.transform(viewersAction)).into(commonItemBinding.cover);
        long viewersCount = dashboardCategory.getViewersCount();
        // 0 is View.VISIBLE and 8 is View.GONE, so a count of 12 shows the counter while 0 hides
        // it and collapses its space.
        int visibility = viewersCount > 0 ? 0 : 8;
        ViewersCounter viewersCounter = commonItemBinding.viewers;
        viewersCounter.setVisibility(visibility);
        viewersCounter.setCount(viewersCount);
        // Paid streams use ContentType.PAID_VIEWERS and all others use VIEWERS.
        viewersCounter.setStartContentType(dashboardCategory.getPaidStream() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        kotlin.jvm.functions.Function0 function0 = state.callback;
        // A null callback is skipped; CategoryDelegate sets it before it registers this binder.
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
