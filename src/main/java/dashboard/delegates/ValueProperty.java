package dashboard.delegates;

public final class ValueProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    @Override
    public final Object get() {
        // Any receiver that is not a com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder makes this cast throw ClassCastException.
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.receiver).getItem();
    }

    public ValueProperty(Object obj, Class cls, String str, String str2, int i11) {
        super(obj, cls, str, str2, i11);
    }
}
