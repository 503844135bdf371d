/*
 * Kotlin property reference whose get returns the item currently bound to its receiver view
 * holder. The receiver must be an AdapterDelegateViewBindingViewHolder, or the cast fails.
 */
package dashboard.categories;

import kotlin.jvm.internal.PropertyReference0Impl;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryDelegateReference extends PropertyReference0Impl {
    public CategoryDelegateReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
