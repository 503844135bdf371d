package records3;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordItemClickListener extends rh.l_2 implements qh.l_2 {

    public final sf.a_2<Record, TabletStreamBinding> holder;

    public final qh.l_2<Record, dh.q_2> callback;

    public RecordItemClickListener(sf.a_2<Record, TabletStreamBinding> adapterViewHolder, qh.l_2<? super Record, dh.q_2> function1) {
        super(1);
        this.holder = adapterViewHolder;
        this.callback = (qh.l_2<Record, dh.q_2>) function1;
    }

    @Override
    public final Object f(Object constraintLayout) {
        rh.j_2.f((ConstraintLayout) constraintLayout, "it");
        // A new notifier is made on each click, so it reads the record the holder shows at that
        // moment, not at bind time.
        PlayerUtils.acceptIfPresent(this.holder, new RecordSelectionNotifier(this.holder, this.callback));
        return dh.q_2.a;
    }
}
