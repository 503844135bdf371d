/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, so inflated views use that
 * context; one stateless shared instance serves all callers.
 */
package options;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the layout inflater for a parent view group.
 */
public final class OptionParentInflater extends Lambda implements Function1 {

    public static final OptionParentInflater instance = new OptionParentInflater(1);

    /**
     * Function1::invoke
     */
    @Override
    public final Object invoke(final Object receiver$0) {
        ViewGroup parent = (ViewGroup) receiver$0;
        return LayoutInflater.from(parent.getContext());
    }

    public OptionParentInflater(int arity) {
        super(arity);
    }
}
