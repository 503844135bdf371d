/*
 * Stateless function that returns a LayoutInflater for the context of the ViewGroup it receives.
 * An argument that is not a ViewGroup fails the cast.
 */
package app.callbacks;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the layout inflater for a parent view group.
 */
public final class ParentLayoutBindingFactory extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state. Arity 1 matches the single
     * parent argument.
     */
    public static final ParentLayoutBindingFactory INSTANCE = new ParentLayoutBindingFactory(1);

    @Override
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public ParentLayoutBindingFactory(int arity) {
        super(arity);
    }
}
