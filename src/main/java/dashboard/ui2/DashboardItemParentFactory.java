/*
 * Gives the dashboard adapter a LayoutInflater taken from the parent ViewGroup's context. The
 * argument must be a ViewGroup, and the single INSTANCE keeps no state.
 */
package dashboard.ui2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardItemParentFactory extends Lambda implements Function1 {

    public static final DashboardItemParentFactory INSTANCE = new DashboardItemParentFactory(1);

    public DashboardItemParentFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

}
