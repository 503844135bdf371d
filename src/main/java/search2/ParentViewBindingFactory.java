/*
 * Turns a parent ViewGroup into a LayoutInflater built from that parent's context, so rows inflate
 * with its theme.
 */
package search2;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBindingFactory extends Lambda implements Function1 {
    /**
     * One stateless shared instance; arity 1 matches invoke.
     */
    public static final ParentViewBindingFactory FACTORY = new ParentViewBindingFactory(1);

    public ParentViewBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        final ViewGroup parent = (ViewGroup) obj;
        return LayoutInflater.from(parent.getContext());
    }
}
