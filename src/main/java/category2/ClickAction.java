package category2;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;

public final class ClickAction extends rh.l_2 implements qh.l_2 {
    public final sf.a_2 item;
    public final CommonItemViewHolder state;

    public ClickAction(sf.a_2 adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.item = adapterViewHolder;
        this.state = commonItemViewHolder;
    }

    @Override
    public final Object f(Object obj) {
        View view2 = (View) obj;
        // The clicked view is only null-checked, never used.
        rh.j_2.f(view2, "it");
        ItemSelectAction itemSelectAction = new ItemSelectAction(this.state);
        // The holder, not the clicked view, supplies the value that ItemSelectAction forwards to
        // onPositionSelected.
        PlayerUtils.acceptIfPresent(this.item, itemSelectAction);
        return dh.q_2.a;
    }
}
