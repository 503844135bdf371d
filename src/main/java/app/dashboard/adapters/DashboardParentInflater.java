/*
 * Maps a parent ViewGroup to a LayoutInflater created from the parent's Context, using the same
 * logic as DashboardBlockParentInflater but exposed only through its single stateless INSTANCE.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DashboardParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DashboardParentInflater INSTANCE = new DashboardParentInflater(1);

    @Override
    public final Object invoke(Object viewGroup) {
        ViewGroup parent = (ViewGroup) viewGroup;
        // A null parent fails here, naming the parameter, before getContext is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public DashboardParentInflater(int arity) {
        super(arity);
    }
}
