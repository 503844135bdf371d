/*
 * Sets up each moment card view holder. It builds the preview image transformation, puts a
 * debounced click listener on the card root and passes a MomentContentBinder to the holder's bind.
 * Clicks travel through MomentItemClickBinder and MomentClickForwarder to onMomentClick with the
 * bound moment.
 */
package moments2;

import adapters.dsl.AdapterViewHolder;

import app.binding.items.StreamMomentBinding;
import app.moments2.MomentClickHandler;
import app.ui.ViewExtensionsKt;

import images.ImageTransformations;
import images.bitmap.CenterCropTransformation;
import images.bitmap.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.models.domain.moment.Moment;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentDelegateConfigurator extends Lambda implements Function1<AdapterViewHolder<MomentItem.MomentContent, StreamMomentBinding>, Unit> {
    public final Function1<Moment, Unit> onMomentClick;

    public MomentDelegateConfigurator(MomentClickHandler momentClickHandler) {
        super(1);
        this.onMomentClick = momentClickHandler;
    }

    @Override
    public final Unit invoke(final AdapterViewHolder<MomentItem.MomentContent, StreamMomentBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Center-crop comes before rounded corners, so the corners are cut from the cropped image.
        // The radius is the common_corner_radius dimension in pixels, read once here and shared by
        // every later bind of this holder.
        ImageTransformations imageTransformations = new ImageTransformations(new CenterCropTransformation(), new RoundedCornersTransformation(adapterDelegateViewBinding.context.getResources().getDimensionPixelOffset(R.dimen.common_corner_radius)));
        final StreamMomentBinding streamMomentBinding = (StreamMomentBinding) adapterDelegateViewBinding.binding;
        ViewExtensionsKt.setDebouncedClickListener(streamMomentBinding.rootView, true, new MomentItemClickBinder(adapterDelegateViewBinding, this.onMomentClick), 1);
        // The binder receives the same binding, holder and transformation used for the click
        // listener above.
        adapterDelegateViewBinding.bind(new MomentContentBinder(streamMomentBinding, adapterDelegateViewBinding, imageTransformations));
        return Unit.INSTANCE;
    }
}
