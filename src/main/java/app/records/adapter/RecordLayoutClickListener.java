/*
 * Handles a click on the record row's root. The clicked view must be a non-null ConstraintLayout.
 * The listener then gives the holder and a new RecordClickHandler to PlayerUtils.acceptIfPresent,
 * and that handler can pass the holder's current record to onRecordClick. RecordDelegateBinder
 * attaches it with a 500 ms debounce, and RecordContentBinder turns clicking off on the selected
 * row.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.sollevel.support.PlayerUtils;
import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordLayoutClickListener extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder;
    public final Function1<Record, Unit> onRecordClick;

    public RecordLayoutClickListener(AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder, Function1<? super Record, Unit> onRecordClick) {
        super(1);
        this.holder = holder;
        this.onRecordClick = (Function1<Record, Unit>) onRecordClick;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((ConstraintLayout) view, "it");
        // The handler is created per click, so it never holds a record from an earlier bind.
        PlayerUtils.acceptIfPresent(this.holder, new RecordClickHandler(this.holder, this.onRecordClick));
        return Unit.INSTANCE;
    }
}
