/*
 * Property reference whose get returns the current item of the view holder held as receiver. The
 * item is read fresh on each call.
 */
package app.dashboard.delegates;

public final class ItemReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public ItemReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
