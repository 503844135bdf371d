package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DashboardBlockParentInflater extends rh.l_2 implements qh.l_2 {

    public static final DashboardBlockParentInflater INSTANCE = new DashboardBlockParentInflater(1);

    @Override
    public final Object f(Object viewGroup) {
        ViewGroup parent = (ViewGroup) viewGroup;
        rh.j_2.f(parent, "parent");
        // The LayoutInflater comes from the parent's context, so item views inherit the parent's
        // theme and configuration.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        rh.j_2.e(from, "from(parent.context)");
        return from;
    }

    public DashboardBlockParentInflater(int arity) {
        super(arity);
    }
}
