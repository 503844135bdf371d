package dashboard.delegates;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;

public final class ViewClickBinder extends rh.l_2 implements qh.l_2<View, dh.q_2> {
    public final sf.a_2 $this_acceptIfPresent;
    public final CommonItemViewHolder $this_clickOnItem;

    public ViewClickBinder(sf.a_2 adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$this_acceptIfPresent = adapterViewHolder;
        this.$this_clickOnItem = commonItemViewHolder;
    }

    @Override
    public final dh.q_2 f(View view) {
        rh.j_2.f(view, "it");
        // A new listener is built on each click. It reads onPositionSelected when it fires, so it
        // uses whatever callback is set then, not the one present at bind time.
        PositionClickListener positionClickListener = new PositionClickListener(this.$this_clickOnItem);
        PlayerUtils.acceptIfPresent(this.$this_acceptIfPresent, positionClickListener);
        return dh.q_2.a;
    }
}
