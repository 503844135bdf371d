/*
 * Returns the LayoutInflater for the context of the ViewGroup passed in; the untyped argument is
 * cast, so only a ViewGroup works.
 */
package eu;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class PositiveInfoInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PositiveInfoInflater INSTANCE = new PositiveInfoInflater(1);

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public PositiveInfoInflater(int arity) {
        super(arity);
    }
}
