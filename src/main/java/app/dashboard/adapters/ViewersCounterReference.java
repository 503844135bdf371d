package app.dashboard.adapters;

import rh.t_2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ViewersCounterReference extends t_2 {
    @Override // rh.t_2
    public final Object E() {
        return ((AdapterDelegateViewBindingViewHolder) this.b).v();
    }

    public ViewersCounterReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
