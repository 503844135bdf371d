/*
 * Supplies the layout inflater for the moment-content delegate, taken from the parent view group's
 * context so content rows are inflated with that context.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MomentContentParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * One shared instance with arity 1 for the parent argument; the function keeps no state.
     */
    public static final MomentContentParentInflater instance = new MomentContentParentInflater(1);

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The inflater's context is the parent's context, so content rows use that same context.
        LayoutInflater from = LayoutInflater.from(viewGroup2.getContext());
        // A null inflater throws here, so the caller always receives a non-null one.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public MomentContentParentInflater(int arity) {
        super(arity);
    }
}
