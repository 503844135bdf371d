package app.dashboard.delegates;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Runs when the "view all" item is used. It reports the bound block's id and title, and a null
 * title arrives as the string "null".
 */
public final class CategoriesSubtitleBinder extends rh.l_2 implements qh.a_2 {
    public final qh.p_2<String, String, dh.q_2> callback;
    public final sf.a_2<DashboardBlock.Categories, TvListBinding> delegate;

    public CategoriesSubtitleBinder(sf.a_2 adapterViewHolder, qh.p_2 function2) {
        super(0);
        this.callback = function2;
        this.delegate = adapterViewHolder;
    }

    @Override
    public final Object e() {
        String id = delegate.v().id2;
        String title2 = String.valueOf(delegate.v().title2);
        callback.D(id, title2);
        return dh.q_2.a;
    }
}
