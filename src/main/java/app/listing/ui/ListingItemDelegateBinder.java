/*
 * Sets up a record item holder once. It builds the image transformation and the selectable
 * background, wires debounced clicks on the row and, when a blog callback is given, on the action
 * button, then registers RecordItemBinder2 to fill the views on each bind. Row clicks go through
 * RecordClickBinder2 to the record callback, and action-button clicks go through
 * RecordImageClickBinder to the blog callback. A null blog callback leaves the action button
 * without a listener and hidden.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;
import app.binding.items.ItemRecordStreamBinding;
import app.ui.ViewExtensionsKt;
import live.vkplay.app.R;

public final class ListingItemDelegateBinder extends Lambda implements Function1 {
    /**
     * Receives a blog and an index when the action button is clicked; it may be null, which
     * switches the button off.
     */
    public final Function2<Blog, Integer, Unit> onBlogClick;
    /**
     * Receives the record item and an index when the row is clicked.
     */
    public final Function2<ListingBlock.RecordWithDescriptionItem, Integer, Unit> onRecordClick;

    public ListingItemDelegateBinder(Function2 function2,
            RecordWithDescriptionClickAction function22) {
        super(1);
        this.onBlogClick = function2;
        this.onRecordClick = function22;
    }

    @Override
    public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Corner radius in pixels from common_corner_radius, used for the rounded corners of the
        // preview image.
        int dimensionPixelOffset = adapterViewHolder.getContext().getResources()
                .getDimensionPixelOffset(R.dimen.common_corner_radius);
        // The centerCrop object comes first and the RoundedCorners built from common_corner_radius pixels
        // second. The transformations run in this array order.
        com.bumptech.glide.load.Transformation[] transformations = new com.bumptech.glide.load.Transformation[2];
        com.bumptech.glide.load.resource.bitmap.CenterCrop centerCrop = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        int visible = 0;
        transformations[0] = centerCrop;
        transformations[1] = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dimensionPixelOffset);
        com.bumptech.glide.load.MultiTransformation imageTransformations = new com.bumptech.glide.load.MultiTransformation<>(transformations);
        Context context = adapterViewHolder.getContext();
        // Background for the row root. RecordItemBinder2 applies it only while the item is not
        // loading.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background);
        androidx.viewbinding.ViewBinding viewBinding = adapterViewHolder.getBinding();
        Function2<Blog, Integer, Unit> function2 = this.onBlogClick;
        Function2<ListingBlock.RecordWithDescriptionItem, Integer, Unit> recordClick = this.onRecordClick;
        ItemRecordStreamBinding recordStreamBinding = (ItemRecordStreamBinding) viewBinding;
        // The row root gets debounce value 500 and RecordClickBinder2 as its handler. That handler
        // casts its argument to ConstraintLayout, so the root passed in must be one.
        ViewExtensionsKt.setDebouncedClickListener(
                recordStreamBinding.root, 500L, true, new RecordClickBinder2(adapterViewHolder, recordClick));
        // Only a non-null blog callback gets a listener. RecordImageClickBinder casts its argument
        // to ImageView.
        if (function2 != null) {
            ViewExtensionsKt.setDebouncedClickListener(
                    ((ItemRecordStreamBinding) adapterViewHolder.getBinding()).actionButton, 500L, true,
                    new RecordImageClickBinder(adapterViewHolder, function2));
        }
        View actionButton = recordStreamBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
        // Visibility follows the same null check: GONE (8) without a blog callback and VISIBLE (0)
        // with one, so a visible button here always has a listener.
        actionButton.setVisibility(function2 == null ? 8 : visible);
        // bind registers the binder to run on each bind of this holder with the payload list. The
        // holder, binding, transformation and drawable built above are reused on every bind.
        adapterViewHolder.bind(new RecordItemBinder2(
                adapterViewHolder, recordStreamBinding, imageTransformations, drawable));
        return Unit.INSTANCE;
    }
}
