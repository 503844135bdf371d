package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Property reference that reads its value again from the receiver on each get. The receiver must
 * be an AdapterDelegateViewBindingViewHolder.
 */
public final class SelectedBlockReference extends PropertyReference0Impl {
    public SelectedBlockReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
