package app.dashboard.ui3;

/**
 * get returns the holder's current item, not its binding. A receiver that is not an
 * AdapterDelegateViewBindingViewHolder fails with ClassCastException.
 */
public final class AdapterBindingAccessor extends kotlin.jvm.internal.PropertyReference0Impl {

    public AdapterBindingAccessor(final java.lang.Object receiver, final java.lang.Class owner, final java.lang.String name, final java.lang.String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @java.lang.Override
    public Object get() {
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
