/*
 * Prepares each record row holder once: it builds an image transformation, wires click and focus
 * listeners on the row root, hides live-only widgets, and registers RecordContentBinder to refill
 * the views on every bind. The click callback passes down through RecordViewHolderSetup to
 * RecordClickAction.
 */
package records.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;

import app.listing.ui2.FocusBackgroundListener;

import app.binding.items.ItemTvStreamBinding;

import records2.RecordClickHandler;

public final class RecordAdapterDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Callback given a Record when a row is clicked; it is passed on to each holder's click
     * handler.
     */
    public final kotlin.jvm.functions.Function1<Record, Unit> onRecordClick;

    public RecordAdapterDelegate(RecordClickHandler recordClickHandler) {
        super(1);
        this.onRecordClick = recordClickHandler;
    }

    @Override
    public final Object invoke(Object viewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // The radius is converted to whole pixels for the current density. CenterCrop is listed
        // first, so corners are rounded on the already-cropped image.
        int dimensionPixelOffset = holder.getContext().getResources()
                .getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius);
        com.bumptech.glide.load.MultiTransformation imageTransformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        ItemTvStreamBinding binding = (ItemTvStreamBinding) holder.getBinding();
        // The root click goes through the debounced listener with a 500L interval, and
        // RecordViewHolderSetup runs for each accepted click.
        ViewExtensionsKt.setDebouncedClickListener(binding.root, 500L, true, new RecordViewHolderSetup(holder, this.onRecordClick));
        FocusBackgroundListener focusChangeHandler = new FocusBackgroundListener(holder);
        binding.root.setOnFocusChangeListener(focusChangeHandler);
        // Live-only widgets are hidden for records.
        View liveTag = binding.liveTag;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        liveTag.setVisibility(8);
        View viewers = binding.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        viewers.setVisibility(8);
        // The binder runs on every bind, so clickability, preview and texts are refreshed per item
        // instead of being set here once.
        holder.bind(new RecordContentBinder(binding, holder, imageTransformation));
        return Unit.INSTANCE;
    }
}
