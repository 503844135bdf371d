/*
 * Singleton Function1 for the adapter-delegate DSL. invoke casts its argument to ViewGroup without
 * a type check, so any other argument throws ClassCastException, and then calls
 * LayoutInflater.from.
 */
package records.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;

// Layout inflater taken from the parent's context.
public final class ParentContextInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentContextInflater INSTANCE = new ParentContextInflater(1);

    public ParentContextInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return LayoutInflater.from(((ViewGroup) viewGroup).getContext());
    }
}
