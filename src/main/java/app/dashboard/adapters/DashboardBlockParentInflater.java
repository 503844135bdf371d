/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's Context, so views inflated
 * with it use the parent's theme and resources; INSTANCE and instance are one shared, stateless
 * object.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DashboardBlockParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DashboardBlockParentInflater INSTANCE = new DashboardBlockParentInflater(1);

    // The dashboard screen's name for INSTANCE.

    public static final DashboardBlockParentInflater instance = INSTANCE;

    @Override
    public final Object invoke(Object viewGroup) {
        ViewGroup parent = (ViewGroup) viewGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The platform result is asserted non-null before it is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public DashboardBlockParentInflater(int arity) {
        super(arity);
    }
}
