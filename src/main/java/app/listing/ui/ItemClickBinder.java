package app.listing.ui;

import android.view.View;
import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;

public final class ItemClickBinder extends rh.l_2 implements qh.l_2 {
    public final sf.a_2 adapter;
    public final CommonItemViewHolder holder;

    public ItemClickBinder(sf.a_2 adapter, CommonItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object f(Object value) {
        rh.j_2.f((View) value, "it");
        // A new OptionalIndexCallback per click reads holder.onItemClick at click time, so a
        // handler assigned after setup still fires.
        OptionalIndexCallback callback = new OptionalIndexCallback(holder);
        PlayerUtils.acceptIfPresent(adapter, callback);
        return dh.q_2.a;
    }
}
