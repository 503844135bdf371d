/*
 * Prepares a record-block tile's view holder. It creates one placeholder drawable and one
 * crop-and-round transformation for that holder, attaches a debounced click handler and a focus
 * listener to the tile root, and registers a TvRecordBlockBinder that uses those objects on every
 * bind. The constructor's click callback is passed on to each holder's click handler.
 */
package records;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.sollevel.models.domain.record.Record;

import databinding.ItemTvRecordBlockBinding;

import focus.FocusListener;

import app.ui.ViewExtensionsKt;

import ui.widgets.RoundedCornerDrawable;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class TvRecordDelegateInit extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvRecordBlockBinding>, Unit> {

    public final Function1<Integer, Unit> onClick;

    public TvRecordDelegateInit(RecordBlockDelegates.DefaultRecordClick defaultRecordClick) {
        super(1);
        this.onClick = defaultRecordClick;
    }

    @Override
    public final Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvRecordBlockBinding> adapterViewHolder) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvRecordBlockBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        Context context = adapterViewHolder2.getContext();
        // Corner radius converted to whole pixels for RoundedCorners.
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        final RoundedCornerDrawable roundedCornerDrawable = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        // Applied in order: CenterCrop fills the preview bounds first, then RoundedCorners rounds
        // that result.
        final MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        ConstraintLayout root = adapterViewHolder2.getBinding().root;
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new TvRecordClickHandler(adapterViewHolder2, this.onClick));
        // Set on the same root view that takes clicks, so focus and click handling share one view.
        root.setOnFocusChangeListener(new FocusListener(1, adapterViewHolder2));
        // The binder is created once here and reused for every bind of this holder.
        adapterViewHolder2.bind(new TvRecordBlockBinder(adapterViewHolder2, roundedCornerDrawable, imageTransformations));
        return Unit.INSTANCE;
    }
}
