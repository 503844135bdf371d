/*
 * Supplies the layout inflater for the loading-shimmers delegate, taken from the parent view
 * group's context so shimmer rows are inflated with that context.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingShimmersParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * One shared instance with arity 1 for the parent argument; the function keeps no state.
     */
    public static final LoadingShimmersParentInflater instance = new LoadingShimmersParentInflater(1);

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The inflater comes from the parent's context, so the inflated rows use that same
        // context.
        LayoutInflater from = LayoutInflater.from(viewGroup2.getContext());
        // A null inflater throws here rather than being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public LoadingShimmersParentInflater(int arity) {
        super(arity);
    }
}
