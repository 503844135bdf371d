package dashboard.delegates;

import app.dashboard.items.CommonItemViewHolder;

public final class PositionClickListener extends rh.l_2 implements qh.l_2<Integer, dh.q_2> {
    public final CommonItemViewHolder $this_apply;

    public PositionClickListener(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$this_apply = commonItemViewHolder;
    }

    @Override
    public final dh.q_2 f(Integer num) {
        int intValue = num.intValue();
        qh.l_2 onPositionSelected = this.$this_apply.onPositionSelected;
        // The callback may be unset. The click is then dropped without effect, and the unit value
        // is still returned.
        if (onPositionSelected != null) {
            onPositionSelected.f(Integer.valueOf(intValue));
        }
        return dh.q_2.a;
    }
}
