/*
 * Singleton one-argument lambda that, given a parent ViewGroup, returns a LayoutInflater taken
 * from that parent's context. Both the parent and the inflater are null-checked, so a missing
 * inflater fails with an exception instead of returning null.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBindingFactory extends Lambda implements Function1 {
    public static final SearchBindingFactory INSTANCE = new SearchBindingFactory(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public SearchBindingFactory(int arity) {
        super(arity);
    }
}
