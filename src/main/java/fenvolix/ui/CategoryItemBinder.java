/*
 * Rebinds a HiddenCategory item into its ItemCategoryBinding each time the holder's bind callback
 * fires, and most of the work follows the item's loading flag. While loading, the row is not
 * clickable, has no background, hides the close icon and gets disabled title and cover styling;
 * once loaded, it gets back the selectable background and close icon. The cover is requested
 * through Glide on every bind with the placeholder and transformation that HiddenCategoryDelegate
 * built for this holder. The viewer counter and title are shown only when they hold data.
 */
package fenvolix.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;

import java.util.List;

import app.binding.items.ItemCategoryBinding;
import app.startup2.StartupUtils;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import kotlin.Unit;
import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.widgets.RoundedCornerDrawable;

public final class CategoryItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    /**
     * Selectable background, applied only when the item is not loading; it comes from
     * ContextCompat.getDrawable, so it may be null.
     */
    public final Drawable background;
    /**
     * Handed to Glide as the placeholder shown until the cover image arrives.
     */
    public final RoundedCornerDrawable imageLoader;
    /**
     * Applied to every loaded cover; HiddenCategoryDelegate builds it as center-crop followed by
     * rounded corners.
     */
    public final MultiTransformation<Bitmap> transformation;
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapter;

    public CategoryItemBinder(Drawable drawable, MultiTransformation<Bitmap> imageTransformations, AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder, RoundedCornerDrawable roundedCornerDrawable) {
        super(1);
        this.background = drawable;
        this.transformation = imageTransformations;
        this.adapter = adapterViewHolder;
        this.imageLoader = roundedCornerDrawable;
    }

    @Override
    public final Unit invoke(List<?> list) {
        // The payload list is only null-checked; every view is rebound in full whatever the
        // payloads say.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder = this.adapter;
        ItemCategoryBinding itemCategoryBinding = adapterViewHolder.getBinding();
        // A loading row must not react to taps, so clickability is the inverse of isLoading.
        itemCategoryBinding.root.setClickable(!adapterViewHolder.getItem().isLoading());
        Drawable drawable = adapterViewHolder.getItem().isLoading() ? null : this.background;
        itemCategoryBinding.root.setBackground(drawable);
        View close = itemCategoryBinding.close;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        boolean z = !adapterViewHolder.getItem().isLoading();
        // i starts at 8 (View.GONE) and is reused below for the title; the close icon gets 0
        // (View.VISIBLE) only when not loading.
        int i = 8;
        close.setVisibility(z ? 0 : 8);
        ImageView imageView = itemCategoryBinding.cover;
        // Glide ties the request to the cover view, and into(imageView) replaces any earlier
        // request on that recycled view, so a late image for a previous item does not land here.
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().getCoverUrl()).placeholder(this.imageLoader)).transform(this.transformation)).into(imageView);
        boolean z2 = adapterViewHolder.getItem().isLoading();
        ViewersCounter viewersCounter = itemCategoryBinding.viewers;
        viewersCounter.setLoading(z2);
        // Example: a count of 0 hides the counter (GONE) and 12 shows it; setCount still receives
        // the raw value in both cases.
        viewersCounter.setVisibility(adapterViewHolder.getItem().getViewersCount() > 0L ? View.VISIBLE : View.GONE);
        viewersCounter.setCount(adapterViewHolder.getItem().getViewersCount());
        TextView textView = itemCategoryBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // Example: an empty title leaves i at 8, so the title is GONE; "Chess" sets i to 0, so it
        // is VISIBLE.
        if (adapterViewHolder.getItem().getTitle().length() > 0) {
            i = 0;
        }
        textView.setVisibility(i);
        textView.setText(adapterViewHolder.getItem().getTitle());
        // The title span and cover disabled state follow the same loading flag; this.adapter is
        // the same holder as the local variable.
        TextSpanUtilsKt.setTextSpanEnabled(textView, this.adapter.getItem().isLoading());
        ViewDisabler.setViewDisabled(imageView, this.adapter.getItem().isLoading());
        return Unit.INSTANCE;
    }
}
