/*
 * Stateless Function1 shared through INSTANCE. invoke casts its only argument to ViewGroup
 * unchecked, so a non-ViewGroup throws ClassCastException, and obtains the inflater with
 * LayoutInflater.from.
 */
package records.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;

// Layout inflater taken from the parent's context.
public final class ParentLayoutInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater(1);

    public ParentLayoutInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return LayoutInflater.from(((ViewGroup) viewGroup).getContext());
    }
}
