/*
 * Supplies the layout inflater for the empty-placeholder delegate. It takes the inflater from the
 * parent view group's context, so item views are inflated with that parent's context.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * One shared instance with arity 1 for the parent argument; the function keeps no state.
     */
    public static final EmptyPlaceholderParentInflater instance = new EmptyPlaceholderParentInflater(1);

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The inflater comes from the parent's context, not from an activity or fragment held
        // elsewhere.
        LayoutInflater from = LayoutInflater.from(viewGroup2.getContext());
        // A null inflater throws here, so the caller always receives a non-null one.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public EmptyPlaceholderParentInflater(int arity) {
        super(arity);
    }
}
