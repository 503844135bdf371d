/*
 * Sets up each stream-layout view holder it is given. It builds one image placeholder and one
 * transformation, wires click and focus handling on the tile root, and registers a
 * RecordBlockBinder that fills the tile on every later bind. The click callback from the
 * constructor flows into each holder's click handler, and the objects made here flow into every
 * bind.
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

import app.binding.items.ItemTvStreamBinding;

import app.ui.ViewExtensionsKt;

import ui.widgets.RoundedCornerDrawable;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RecordDelegateInit extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding>, Unit> {

    public final Function1<Integer, Unit> onClick;

    public RecordDelegateInit(RecordBlockDelegates.CommonRecordClick commonRecordClick) {
        super(1);
        this.onClick = commonRecordClick;
    }

    @Override
    public final Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        Context context = adapterViewHolder2.getContext();
        // Corner radius in whole pixels, read once from the dimension resource and reused for
        // every image this holder loads.
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        final RoundedCornerDrawable roundedCornerDrawable = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        // Order matters here: CenterCrop first fills the target size, then RoundedCorners rounds
        // the cropped bitmap; if reversed, the crop could cut the rounded corners away.
        final MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        ConstraintLayout root = adapterViewHolder2.getBinding().root;
        // The handler keeps the holder rather than a Record, so one listener serves every item the
        // recycled tile later shows.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new RecordClickHandler(adapterViewHolder2, this.onClick));
        // A focused tile shows the focus background behind its stream preview; resource 0 clears it.
        root.setOnFocusChangeListener((view, hasFocus) ->
                adapterViewHolder2.getBinding().preview.setBackgroundResource(hasFocus ? R.drawable.tv_focus_drawable_background : 0));
        // The binder runs on each bind, while everything above runs once for this holder.
        adapterViewHolder2.bind(new RecordBlockBinder(adapterViewHolder2, roundedCornerDrawable, imageTransformations));
        return Unit.INSTANCE;
    }
}
