/*
 * Builds the heading row's view binding from an inflater and a parent, both required non-null. The
 * shared INSTANCE holds no state.
 */
package dashboard.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.items.TvHeadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardHeadingInflater extends Lambda implements Function2 {
    public static final DashboardHeadingInflater INSTANCE = new DashboardHeadingInflater(2);

    public DashboardHeadingInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed on to TvHeadingBinding.inflate, which decides how the view relates
        // to it.
        return TvHeadingBinding.inflate(layoutInflater, viewGroup);
    }
}
