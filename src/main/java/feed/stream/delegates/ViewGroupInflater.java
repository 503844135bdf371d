/*
 * Function that returns a layout inflater for the context of a given parent view group. One shared
 * instance is created when the class loads.
 */
package feed.stream.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {
    public static final ViewGroupInflater instance;
    
    static {
        // Arity 1 matches the single parent argument.
        instance = new ViewGroupInflater(1);
    }
    
    public ViewGroupInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final ViewGroup viewGroup = (ViewGroup)o;
        // A null parent throws here, before its context is read.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
