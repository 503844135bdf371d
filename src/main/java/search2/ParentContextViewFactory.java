/*
 * Supplies a LayoutInflater built from the parent ViewGroup's context, so inflated views use that
 * context and its theme.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextViewFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Stateless shared instance with arity 1. It can be reused for every parent.
     */
    public static final ParentContextViewFactory INSTANCE = new ParentContextViewFactory(1);

    public ParentContextViewFactory(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
