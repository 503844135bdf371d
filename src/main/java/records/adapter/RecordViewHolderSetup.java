/*
 * Click handler attached to a record row's root layout. Each click builds a RecordClickAction
 * around the holder and callback, then hands it to PlayerUtils.acceptIfPresent together with the
 * holder. The clicked layout itself is only null-checked.
 */
package records.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.ItemTvStreamBinding;

import app.sollevel.support.PlayerUtils;

public final class RecordViewHolderSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder;
    public final kotlin.jvm.functions.Function1<Record, Unit> onRecordClick;

    public RecordViewHolderSetup(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder, kotlin.jvm.functions.Function1<? super Record, Unit> onRecordClick) {
        super(1);
        this.holder = holder;
        // The unchecked cast narrows the parameter type from ? super Record; the stored callback
        // is only ever invoked with a Record.
        this.onRecordClick = (kotlin.jvm.functions.Function1<Record, Unit>) onRecordClick;
    }

    @Override
    public final Object invoke(Object constraintLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ConstraintLayout) constraintLayout, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder = this.holder;
        kotlin.jvm.functions.Function1<Record, Unit> onRecordClick = this.onRecordClick;
        // A new RecordClickAction is made for each click, and it reads the holder's item only when
        // run, so it uses the current item rather than one fixed at setup.
        PlayerUtils.acceptIfPresent(holder, new RecordClickAction(holder, onRecordClick));
        return Unit.INSTANCE;
    }
}
