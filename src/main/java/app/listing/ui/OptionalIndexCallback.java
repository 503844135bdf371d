package app.listing.ui;

import app.dashboard.items.CommonItemViewHolder;

public final class OptionalIndexCallback extends rh.l_2 implements qh.l_2 {
    public final CommonItemViewHolder holder;

    public OptionalIndexCallback(CommonItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object f(Object value) {
        int intValue = ((Number) value).intValue();
        qh.l_2 callback = holder.onItemClick;
        // onItemClick may be unset; the index is then dropped and nothing is dispatched.
        if (callback != null) {
            callback.f(intValue);
        }
        return dh.q_2.a;
    }
}
