/*
 * Supplies the layout inflater for the error delegate, taken from the parent view group's context
 * so error rows are inflated with that context.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * One shared instance with arity 1 for the parent argument; the function holds no state.
     */
    public static final ErrorParentInflater instance = new ErrorParentInflater(1);

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The inflater's context is the parent's context, so the inflated row uses the same
        // context as the parent.
        LayoutInflater from = LayoutInflater.from(viewGroup2.getContext());
        // A null inflater throws here, before it reaches the caller.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ErrorParentInflater(int arity) {
        super(arity);
    }
}
