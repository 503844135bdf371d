package dashboard.categories;

import rh.PropertyReference0Impl;
import sf.AdapterDelegateViewBindingViewHolder;

public final class CategoryDelegateReference extends PropertyReference0Impl {
    public CategoryDelegateReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
