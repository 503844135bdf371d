/*
 * Click handler for the more button on a record card: the clicked view is only null-checked, and
 * PlayerUtils.acceptIfPresent receives the holder and a RecordIdDispatcher. When the dispatcher
 * runs, it sends the id of the holder's current Record to the callback.
 */
package records3;

import android.widget.ImageView;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordPreviewClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> holder;

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> callback;

    public RecordPreviewClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> adapterViewHolder, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> function1) {
        super(1);
        this.holder = adapterViewHolder;
        this.callback = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) imageView, "it");
        // RecordItemDelegate creates this listener only when it has a more callback, so the
        // callback here is the one it checked for null.
        PlayerUtils.acceptIfPresent(this.holder, new RecordIdDispatcher(this.holder, this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
