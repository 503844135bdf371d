/*
 * Click handler for a record row's root layout: each click wraps the view holder and the record
 * callback in a RecordClickAction and passes the holder and that action to
 * PlayerUtils.acceptIfPresent.
 */
package records.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ItemRecordStreamBinding;

import app.sollevel.support.PlayerUtils;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordContainerClickHandler extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    public final AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> recordProvider;
    public final Function1<Record, Unit> onRecordClick;

    public RecordContainerClickHandler(AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> adapterViewHolder, Function1<? super Record, Unit> function1) {
        super(1);
        this.recordProvider = adapterViewHolder;
        // The cast narrows the callback's wildcard type so RecordClickAction can take it.
        this.onRecordClick = (Function1<Record, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new action per click means the record is looked up when the click happens, not when
        // the handler is made.
        PlayerUtils.acceptIfPresent(this.recordProvider, new RecordClickAction(this.recordProvider, this.onRecordClick));
        return Unit.INSTANCE;
    }
}
