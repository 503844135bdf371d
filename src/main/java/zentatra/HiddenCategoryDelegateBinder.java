/*
 * Prepares each hidden-category card holder once, when it is created. It wires a debounced click
 * on the close icon that unhides the card's category. It also builds the objects every later bind
 * reuses: a placeholder drawable, a center-crop plus rounded-corner transform, and a selectable
 * background. Finally it registers HiddenCategoryItemRenderer, which draws the current item with
 * those objects on each bind.
 */
package zentatra;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.TabletCategoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.ui.ViewExtensionsKt;

import ui.widgets.RoundedCornerDrawable;

public final class HiddenCategoryDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding>, Unit> {

    public final Function2<Long, String, Unit> $onUnhide;

    public HiddenCategoryDelegateBinder(UnhideCategoryAction unhideCategoryAction) {
        super(1);
        $onUnhide = unhideCategoryAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> adapterDelegateViewBinding = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ImageView close = adapterDelegateViewBinding.getBinding().close;
        // Taps on the close icon go through a 500 ms debounce before they reach
        // HiddenCategoryImageClickHandler.
        ViewExtensionsKt.setDebouncedClickListener(close, 500L, false, new HiddenCategoryImageClickHandler(adapterDelegateViewBinding, $onUnhide));
        // The corner radius in pixels is read once per holder and sets how much RoundedCorners
        // rounds each cover bitmap.
        int dimensionPixelOffset = adapterDelegateViewBinding.getContext().getResources()
                .getDimensionPixelOffset(R.dimen.common_corner_radius);
        RoundedCornerDrawable imageSource = new RoundedCornerDrawable(adapterDelegateViewBinding.getContext(), R.drawable.ic_category_placeholder);
        // CenterCrop runs before RoundedCorners, so the bitmap is first cropped to the view's
        // shape and the rounding is applied to the cropped result.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        // This may be null if the drawable cannot be resolved. The renderer uses it as the card
        // background only when the item is not loading.
        Drawable draw = ContextCompat.getDrawable(adapterDelegateViewBinding.getContext(), R.drawable.selectable_item_round_background);
        adapterDelegateViewBinding.bind(new HiddenCategoryItemRenderer(draw, transformation, adapterDelegateViewBinding, imageSource));
        return Unit.INSTANCE;
    }
}
