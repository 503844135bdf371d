/*
 * Setup block for a hidden-category row, run once for each new view holder. It puts a debounced
 * click listener on the close icon that leads to the unhide callback through CategoryClickBinder.
 * It then builds the image resources for this holder: a placeholder drawable, a center-crop plus
 * rounded-corner transformation sized by the common corner radius, and the selectable background.
 * These go to a CategoryItemBinder that the holder runs on every bind, so they are built once per
 * holder and reused for each item it shows.
 */
package fenvolix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import app.binding.items.ItemCategoryBinding;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.personalization2.OnCategoryUnhidden;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import live.vkplay.app.R;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.widgets.RoundedCornerDrawable;

public final class HiddenCategoryDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding>, Unit> {
    /**
     * Unhide callback taking the category id and server id; it is forwarded unchanged to every
     * CategoryClickBinder.
     */
    public final Function2<Long, String, Unit> onUnhide;

    public HiddenCategoryDelegate(OnCategoryUnhidden onCategoryUnhidden) {
        super(1);
        this.onUnhide = onCategoryUnhidden;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // 500L is the interval handed to setDebouncedClickListener; the listener reads the
        // holder's item only on click, so it stays correct after the holder is rebound.
        ViewExtensionsKt.setDebouncedClickListener(adapterViewHolder2.getBinding().close, 500L, false, new CategoryClickBinder(adapterViewHolder2, this.onUnhide));
        int dimensionPixelOffset = adapterViewHolder2.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        int i = R.drawable.ic_category_placeholder;
        RoundedCornerDrawable roundedCornerDrawable = new RoundedCornerDrawable(adapterViewHolder2.getContext(), i);
        // Glide applies these in order: CenterCrop fills the target size first, then
        // RoundedCorners rounds that cropped bitmap. The other way round, the crop could cut the
        // rounded corners off.
        MultiTransformation<Bitmap> imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        Context context = adapterViewHolder2.getContext();
        Drawable background = ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background);
        adapterViewHolder2.bind(new CategoryItemBinder(background, imageTransformations, adapterViewHolder2, roundedCornerDrawable));
        return Unit.INSTANCE;
    }
}
