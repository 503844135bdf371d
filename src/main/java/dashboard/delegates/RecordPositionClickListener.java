package dashboard.delegates;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.TabletStreamBinding;
import app.sollevel.support.PlayerUtils;
import live.sollevel.models.domain.record.Record;

public final class RecordPositionClickListener extends rh.l_2 implements qh.l_2<ConstraintLayout, dh.q_2> {
    public final sf.a_2<Record, TabletStreamBinding> $this_acceptIfPresent;
    public final qh.l_2<Integer, dh.q_2> $this_clickOnItem;

    public RecordPositionClickListener(sf.a_2<Record, TabletStreamBinding> adapterViewHolder, qh.l_2<? super Integer, dh.q_2> function1) {
        super(1);
        this.$this_acceptIfPresent = adapterViewHolder;
        this.$this_clickOnItem = (qh.l_2<Integer, dh.q_2>) function1;
    }

    @Override
    public final dh.q_2 f(ConstraintLayout constraintLayout) {
        rh.j_2.f(constraintLayout, "it");
        // The callback is handed over directly, so it is fixed when the delegate is built.
        // ViewClickBinder, in contrast, looks its callback up again on each click.
        PlayerUtils.acceptIfPresent(this.$this_acceptIfPresent, this.$this_clickOnItem);
        return dh.q_2.a;
    }
}
