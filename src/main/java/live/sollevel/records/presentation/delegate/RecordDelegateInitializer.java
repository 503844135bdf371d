/*
 * Runs once for each new record-row holder. It builds a center-crop plus rounded-corner bitmap
 * transformation, sets debounced click handlers on the row root and its action button, and
 * registers a RecordContentRenderer as the per-bind block. Row clicks reach onRecordClick with the
 * record, and action-button clicks reach onIdClick with the record id.
 */
package live.sollevel.records.presentation.delegate;

import app.binding.items.ItemRecordStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import app.records.RecordDeleteHandler;
import app.records.RecordSelectedHandler;
import app.ui.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RecordDelegateInitializer extends Lambda implements Function1 {
    public final Function1<Record, Unit> onRecordClick;
    public final Function1<Long, Unit> onIdClick;

    /**
     * The handler parameters are stored in Function1 fields, so RecordSelectedHandler and
     * RecordDeleteHandler must be Function1 types.
     */
    public RecordDelegateInitializer(RecordSelectedHandler onRecordClick, RecordDeleteHandler onIdClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.onIdClick = onIdClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder) o;
        // The corner radius is read in pixels from the common_corner_radius dimension.
        int radius = scope.getContext().getResources()
                .getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius);
        MultiTransformation bitmapTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius));
        ItemRecordStreamBinding binding = (ItemRecordStreamBinding) scope.getBinding();
        // Each listener wraps its callback together with the holder scope, so the item is looked
        // up when the click happens.
        ViewExtensionsKt.setDebouncedClickListener(binding.root, 500L, true, new RecordContentClickBinder(scope, onRecordClick));
        RecordImageClickBinder imageClick = new RecordImageClickBinder(scope, onIdClick);
        ViewExtensionsKt.setDebouncedClickListener(binding.actionButton, 500L, true, imageClick);
        scope.bind(new RecordContentRenderer(bitmapTransformation, scope, binding));
        return Unit.INSTANCE;
    }
}
