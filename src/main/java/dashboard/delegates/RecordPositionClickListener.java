/*
 * Row click handler for records that, on each click, passes the captured view holder and the
 * position callback to PlayerUtils.acceptIfPresent. That helper decides whether the callback runs
 * and with what value.
 */
package dashboard.delegates;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.TabletStreamBinding;
import app.sollevel.support.PlayerUtils;
import live.sollevel.models.domain.record.Record;

public final class RecordPositionClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ConstraintLayout, kotlin.Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> $this_acceptIfPresent;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> $this_clickOnItem;

    public RecordPositionClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> adapterViewHolder, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> function1) {
        super(1);
        this.$this_acceptIfPresent = adapterViewHolder;
        // The unchecked cast narrows Function1<? super Integer, Unit> to Function1<Integer, Unit>;
        // because generics are erased, this cast never fails at runtime.
        this.$this_clickOnItem = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) function1;
    }

    @Override
    public final kotlin.Unit invoke(ConstraintLayout constraintLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintLayout, "it");
        PlayerUtils.acceptIfPresent(this.$this_acceptIfPresent, this.$this_clickOnItem);
        return kotlin.Unit.INSTANCE;
    }
}
