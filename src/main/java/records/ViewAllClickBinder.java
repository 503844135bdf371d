/*
 * Wires a view-all tile when its view holder is set up: the root gets a ButtonClickListener built
 * from the no-argument callback passed to the constructor. No bind step is registered, so nothing
 * on the tile changes on later binds.
 */
package records;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.record.RecordBlock;

import app.dashboard.ui3.ButtonClickListener;

import app.binding.items.ItemTvViewAllBinding;

public final class ViewAllClickBinder extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordBlock.ViewAll, ItemTvViewAllBinding>, Unit> {

    public final Function0<Unit> onClick;

    public ViewAllClickBinder(RecordBlockDelegates.ClickAction clickAction) {
        super(1);
        this.onClick = clickAction;
    }

    @Override
    public final Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordBlock.ViewAll, ItemTvViewAllBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Set once per holder, so the same callback serves every bind.
        adapterViewHolder.getBinding().root.setOnClickListener(new ButtonClickListener(this.onClick, 1));
        return Unit.INSTANCE;
    }
}
