package category2;

import rh.t_2;

public final class ItemValueGetter extends t_2 {
    @Override
    public final Object E() {
        // The cast throws ClassCastException unless b holds an com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.b).getItem();
    }

    public ItemValueGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
