/*
 * Binds the current category item to its card each time the adapter binds it. The item is mapped
 * to a DashboardCategory, whose cover URL is loaded into the cover image with the holder's
 * placeholder and the shared transformation, and whose viewer count and paid flag drive the
 * viewers counter. Once the views are filled, the holder's bind callback, if set, runs last.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.startup2.StartupUtils;
import mappers.BlogMappers;
import live.boosty.domain.listing.ListingBlock;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoryItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder adapter;
    public final CommonItemBinding views;
    public final com.bumptech.glide.load.MultiTransformation transformation;
    public final CommonItemViewHolder holder;

    public CategoryItemBinder(AdapterDelegateViewBindingViewHolder adapter, CommonItemBinding views, com.bumptech.glide.load.MultiTransformation transformation, CommonItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.views = views;
        this.transformation = transformation;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        // The payload list is only null-checked; every bind redraws the whole card, whatever the
        // payloads.
        Intrinsics.checkNotNullParameter((List) value, "it");
        // Read from the adapter at bind time; the cast fails with ClassCastException if the bound
        // item is not a ListingBlock.Category.
        ListingBlock.Category category = (ListingBlock.Category) adapter.getItem();
        Intrinsics.checkNotNullParameter(category, "$this$commonItemDelegate");
        DashboardCategory dashboardCategory = BlogMappers.toDashboardCategory(category.category);
        CommonItemBinding views = this.views;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(views.cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        com.bumptech.glide.RequestBuilder requestBuilder = StartupUtils.loadDrawable(requestManager, dashboardCategory.getCoverUrl());
        CommonItemViewHolder holder = this.holder;
        Drawable placeholder = holder.placeholder;
        // A null placeholder means the cover loads without one; the initializer sets it before the
        // first bind.
        if (placeholder != null) {
            com.bumptech.glide.RequestBuilder placeholderRequest = (com.bumptech.glide.RequestBuilder) requestBuilder.placeholder(placeholder);
        }
        ((com.bumptech.glide.RequestBuilder) requestBuilder.transform(this.transformation)).into(views.cover);
        long viewersCount = dashboardCategory.getViewersCount();
        // 0 is VISIBLE and 8 is GONE: a count of 0 hides the counter, while 12 shows it with 12.
        int visibility = viewersCount > 0L ? 0 : 8;
        ViewersCounter viewers = views.viewers;
        viewers.setVisibility(visibility);
        viewers.setCount(viewersCount);
        // Paid streams use the PAID_VIEWERS content type; all others use VIEWERS.
        viewers.setStartContentType(dashboardCategory.getPaidStream() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        Function0 bindAction = holder.callback;
        // Runs after the views are set, so the callback sees the card in its bound state.
        if (bindAction != null) {
            bindAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
