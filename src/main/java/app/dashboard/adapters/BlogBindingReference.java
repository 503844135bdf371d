package app.dashboard.adapters;

import app.dashboard.items.CommonItemViewHolder;

import rh.t_2;

public final class BlogBindingReference extends t_2 {
    @Override // rh.t_2
    public final Object E() {
        return ((CommonItemViewHolder) this.b).provider.invoke();
    }

    public BlogBindingReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
