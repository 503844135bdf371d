/*
 * Supplies a LayoutInflater built from the parent ViewGroup's context, so inflated views pick up
 * that context's theme.
 */
package eu;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class NegativeButtonsInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NegativeButtonsInflater INSTANCE = new NegativeButtonsInflater(1);

    @Override
    public final Object invoke(Object parent) {
        // The cast fails for anything but a ViewGroup.
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public NegativeButtonsInflater(int arity) {
        super(arity);
    }
}
