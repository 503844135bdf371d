/*
 * Supplies the layout inflater for a new error holder. It is built from the parent's context, so
 * inflated views use that context's theme and resources.
 */
package zentatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorViewHolderFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ErrorViewHolderFactory INSTANCE = new ErrorViewHolderFactory(1);

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The platform call is typed as nullable, and this check fails at once instead of passing
        // null on to the binding factory.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ErrorViewHolderFactory(int i) {
        super(i);
    }
}
