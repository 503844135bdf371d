/*
 * Inflates an ItemListBinding for a dashboard block from a LayoutInflater and the parent
 * ViewGroup. The class keeps no state, so the single INSTANCE (also reachable as instance) can be
 * shared by every caller.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

public final class DashboardBlockBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final DashboardBlockBindingInflater INSTANCE = new DashboardBlockBindingInflater(2);

    // The dashboard screen's name for INSTANCE.

    public static final DashboardBlockBindingInflater instance = INSTANCE;

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // A null argument fails here, naming the parameter, rather than inside the inflate call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListBinding.inflate(layoutInflater2, parent);
    }

    public DashboardBlockBindingInflater(int arity) {
        super(arity);
    }
}
