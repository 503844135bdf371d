/*
 * Click callback for a record tile. It ignores the clicked layout and passes its view holder,
 * together with an Integer-taking callback, to PlayerUtils.acceptIfPresent.
 */
package records;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.Record;

import app.binding.items.ItemTvStreamBinding;

import app.sollevel.support.PlayerUtils;

public final class RecordClickHandler extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> holder;
    public final Function1<Integer, Unit> onItemClick;

    public RecordClickHandler(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> adapterViewHolder, Function1<? super Integer, Unit> function1) {
        super(1);
        this.holder = adapterViewHolder;
        // The cast only narrows the declared type: a function that accepts any supertype of
        // Integer also accepts an Integer, and because generics are erased nothing is checked at
        // runtime.
        this.onItemClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Unit invoke(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "it");
        PlayerUtils.acceptIfPresent(this.holder, this.onItemClick);
        return Unit.INSTANCE;
    }
}
