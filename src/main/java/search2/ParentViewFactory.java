/*
 * Gives adapter delegates a LayoutInflater made from the context of the parent ViewGroup they
 * inflate into.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * A single stateless instance of arity 1 is enough for all callers.
     */
    public static final ParentViewFactory INSTANCE = new ParentViewFactory(1);

    public ParentViewFactory(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
