/*
 * Click handler for a record row's action button: each click wraps the view holder and the id
 * callback in a RecordIdClickAction and passes the holder and that action to
 * PlayerUtils.acceptIfPresent.
 */
package records.ui;

import android.widget.ImageView;

import app.binding.items.ItemRecordStreamBinding;

import app.sollevel.support.PlayerUtils;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordPreviewClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> recordProvider;
    public final Function1<Long, Unit> onIdClick;

    public RecordPreviewClickHandler(AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> adapterViewHolder, Function1<? super Long, Unit> function1) {
        super(1);
        this.recordProvider = adapterViewHolder;
        // The cast narrows the wildcard callback type for RecordIdClickAction.
        this.onIdClick = (Function1<Long, Unit>) function1;
    }

    @Override
    public final Unit invoke(ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Building the action per click means the record id is read when the click happens.
        PlayerUtils.acceptIfPresent(this.recordProvider, new RecordIdClickAction(this.recordProvider, this.onIdClick));
        return Unit.INSTANCE;
    }
}
