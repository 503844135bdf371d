package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DashboardParentInflater extends rh.l_2 implements qh.l_2 {

    public static final DashboardParentInflater INSTANCE = new DashboardParentInflater(1);

    @Override
    public final Object f(Object viewGroup) {
        ViewGroup parent = (ViewGroup) viewGroup;
        rh.j_2.f(parent, "parent");
        // Inflating from the parent's context keeps the parent's theme and configuration for the
        // inflated item views.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        rh.j_2.e(from, "from(parent.context)");
        return from;
    }

    public DashboardParentInflater(int arity) {
        super(arity);
    }
}
