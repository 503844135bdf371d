/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, so rows are inflated with
 * that context's theme and resources. It keeps no state, so the single INSTANCE is shared.
 */
package chat.points.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBindingFactory
extends Lambda<LayoutInflater>
implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentViewBindingFactory INSTANCE = new ParentViewBindingFactory(1);

    public ParentViewBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Fails at once with a message quoting the expression if LayoutInflater.from returns null.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
        return layoutInflater;
    }
}
