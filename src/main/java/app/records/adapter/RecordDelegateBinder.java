/*
 * Sets up a record row for each view holder. It builds one image transform, attaches debounced
 * click listeners to the row root and the more button, and registers RecordContentBinder to redraw
 * the row on every bind. A row click flows through RecordLayoutClickListener and
 * RecordClickHandler to onRecordClick. A more-button click flows through RecordImageClickListener
 * and RecordIdHandler to onIdClick.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.ViewExtensionsKt;

public final class RecordDelegateBinder extends Lambda implements Function1 {
    public final Function1<Record, Unit> onRecordClick;
    public final Function1<Long, Unit> onIdClick;

    public RecordDelegateBinder(Function1 onRecordClick, Function1 onIdClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.onIdClick = onIdClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> adapterViewHolder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The corner radius comes from a dimension resource in pixels; the crop runs before the
        // rounding, so corners are cut from the cropped image.
        MultiTransformation imageTransformations = new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(adapterViewHolder.getContext().getResources().getDimensionPixelOffset(live.vkplay.app.R.dimen.common_corner_radius)));
        TabletStreamBinding tabletStreamBinding = adapterViewHolder.getBinding();
        // Clicks are debounced at 500 ms, so a quick double tap on the row is handled once.
        ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding.root, 500L, true, new RecordLayoutClickListener(adapterViewHolder, this.onRecordClick));
        ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding.moreButton, 500L, true, new RecordImageClickListener(adapterViewHolder, this.onIdClick));
        // The lambda passed to bind runs on each bind, while the code above runs only once for
        // this holder.
        adapterViewHolder.bind(new RecordContentBinder(imageTransformations, adapterViewHolder, tabletStreamBinding));
        return Unit.INSTANCE;
    }
}
