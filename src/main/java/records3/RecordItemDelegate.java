/*
 * Sets up a record card once, when its view holder is created. It builds the preview
 * transformations, attaches the root click and, when a more callback exists, the more button
 * click, then registers a RecordItemBinder as the work done on each bind.
 */
package records3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewExtensionsKt;
import app.binding.items.TabletStreamBinding;

import live.vkplay.app.R;
import live.sollevel.models.domain.record.Record;

import subscriptions.RecordClickListener;

public final class RecordItemDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onMoreClick;

    public final kotlin.jvm.functions.Function1<Record, kotlin.Unit> onRecordClick;

    /**
     * recordClickListener is stored as the record-click callback; a null function1 means the card
     * has no more action.
     */
    public RecordItemDelegate(kotlin.jvm.functions.Function1 function1, RecordClickListener recordClickListener) {
        super(1);
        this.onMoreClick = function1;
        this.onRecordClick = recordClickListener;
    }

    @Override
    public final Object invoke(Object adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The dimension is resolved to whole pixels once per holder; 7.5px, for example, becomes
        // 7.
        int dimensionPixelOffset = adapterViewHolder2.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // CenterCrop is applied before RoundedCorners, so the rounding is cut on the cropped
        // image.
        com.bumptech.glide.load.MultiTransformation imageTransformations = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dimensionPixelOffset));
        TabletStreamBinding tabletStreamBinding = (TabletStreamBinding) adapterViewHolder2.getBinding();
        final ConstraintLayout root = tabletStreamBinding.root;
        final kotlin.jvm.functions.Function1<Record, kotlin.Unit> function1 = this.onRecordClick;
        ViewExtensionsKt.setClickListener(root, true, new RecordItemClickListener(adapterViewHolder2, function1), 1);
        View moreButton = tabletStreamBinding.moreButton;
        final kotlin.jvm.functions.Function1<Long, kotlin.Unit> function12 = this.onMoreClick;
        // Without onMoreClick no listener is attached and the lines below hide the button with 8,
        // View.GONE; otherwise they set 0, View.VISIBLE.
        if (function12 != null) {
            ViewExtensionsKt.setClickListener(moreButton, true, new RecordPreviewClickListener(adapterViewHolder2, function12), 1);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        moreButton.setVisibility(function12 == null ? 8 : 0);
        // One binder is made per holder and reused for every bind, sharing this holder's
        // transformation object.
        adapterViewHolder2.bind(new RecordItemBinder(imageTransformations, adapterViewHolder2, tabletStreamBinding));
        return kotlin.Unit.INSTANCE;
    }
}
