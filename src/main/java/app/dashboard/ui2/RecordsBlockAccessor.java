/*
 * Property reference whose get returns the current item of the bound view holder, read fresh on
 * every call.
 */
package app.dashboard.ui2;

public final class RecordsBlockAccessor extends kotlin.jvm.internal.PropertyReference0Impl {
    public RecordsBlockAccessor(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        // The receiver must be that view holder, or the cast throws.
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }
}
