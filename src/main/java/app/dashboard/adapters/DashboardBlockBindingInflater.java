package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

public final class DashboardBlockBindingInflater extends rh.l_2 implements qh.p_2 {

    public static final DashboardBlockBindingInflater INSTANCE = new DashboardBlockBindingInflater(2);

    /**
     * Creates an ItemListBinding. The LayoutInflater must come first and the parent second,
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object D(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        rh.j_2.f(layoutInflater2, "layoutInflater");
        rh.j_2.f(parent, "parent");
        return ItemListBinding.inflate(layoutInflater2, parent);
    }

    public DashboardBlockBindingInflater(int arity) {
        super(arity);
    }
}
