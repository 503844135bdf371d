/*
 * Returns a LayoutInflater built from the context of the parent ViewGroup it is given.
 */
package app.callbacks;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the layout inflater for a parent view group.
 */
public final class ParentViewBindingFactory extends Lambda implements Function1 {
    /**
     * Shared instance, since invoke depends only on its argument. Arity 1 is the parent.
     */
    public static final ParentViewBindingFactory INSTANCE = new ParentViewBindingFactory(1);

    @Override
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public ParentViewBindingFactory(int arity) {
        super(arity);
    }
}
