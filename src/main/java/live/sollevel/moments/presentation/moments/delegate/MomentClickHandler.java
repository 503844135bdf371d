package live.sollevel.moments.presentation.moments.delegate;

import bindings.MomentContentItemBinding;
import dh.q_2;
import holders.AdapterViewHolder;
import live.sollevel.models.domain.moment.Moment;
import kotlin.jvm.internal.Lambda;

public final class MomentClickHandler extends Lambda implements qh.l_2 {
    public final AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> binding;
    public final qh.l_2<Moment, q_2> onClick;

    public MomentClickHandler(AdapterViewHolder adapterViewHolder, qh.l_2 function1) {
        super(1);
        this.onClick = function1;
        this.binding = adapterViewHolder;
    }

    @Override
    public final Object f(Object obj) {
        ((Number) obj).intValue();
        // The moment is read from the holder at click time. A recycled holder therefore reports
        // the moment it shows now, not the one it had when the listener was set.
        this.onClick.f(this.binding.getItem().moment);
        return q_2.a;
    }
}
