package live.sollevel.moments.presentation.moments.delegate;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.MomentContentItemBinding;
import dh.q_2;
import holders.AdapterViewHolder;
import live.sollevel.models.domain.moment.Moment;
import rh.j_2;
import rh.l_2;
import app.sollevel.support.PlayerUtils;

public final class MomentClickBinding extends l_2 implements qh.l_2 {
    public final AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> binding;
    public final qh.l_2<Moment, q_2> onClick;

    public MomentClickBinding(AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder, qh.l_2<? super Moment, q_2> function1) {
        super(1);
        this.binding = adapterViewHolder;
        this.onClick = (qh.l_2<Moment, q_2>) function1;
    }

    @Override
    public final Object f(Object obj) {
        // The clicked view is only checked; the moment comes from the holder.
        j_2.f((ConstraintLayout) obj, "it");
        // A new handler is built for each click, so it never keeps an outdated item.
        PlayerUtils.acceptIfPresent(this.binding, new MomentClickHandler(this.binding, this.onClick));
        return q_2.a;
    }
}
