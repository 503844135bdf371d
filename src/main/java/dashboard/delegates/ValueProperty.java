package dashboard.delegates;

public final class ValueProperty extends rh.t_2 {
    @Override
    public final Object E() {
        // Any receiver that is not an com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder makes this cast throw ClassCastException.
        return ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.b).getItem();
    }

    public ValueProperty(Object obj, Class cls, String str, String str2, int i11) {
        super(obj, cls, str, str2, i11);
    }
}
