/*
 * Click handler for the root view of a record card: the clicked layout is only null-checked, and
 * the holder plus a RecordSelectionNotifier go to PlayerUtils.acceptIfPresent, which decides
 * whether the notifier runs. When it does run, the notifier passes the holder's current Record to
 * the callback.
 */
package records3;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordItemClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> holder;

    public final kotlin.jvm.functions.Function1<Record, kotlin.Unit> callback;

    public RecordItemClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> adapterViewHolder, kotlin.jvm.functions.Function1<? super Record, kotlin.Unit> function1) {
        super(1);
        this.holder = adapterViewHolder;
        this.callback = (kotlin.jvm.functions.Function1<Record, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object constraintLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ConstraintLayout) constraintLayout, "it");
        // A new notifier is built on each click, and it captures the same holder and callback
        // stored here.
        PlayerUtils.acceptIfPresent(this.holder, new RecordSelectionNotifier(this.holder, this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
