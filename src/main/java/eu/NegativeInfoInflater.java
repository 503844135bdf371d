/*
 * Returns a LayoutInflater from the context of the ViewGroup it receives; any other argument type
 * fails the cast.
 */
package eu;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class NegativeInfoInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NegativeInfoInflater INSTANCE = new NegativeInfoInflater(1);

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public NegativeInfoInflater(int arity) {
        super(arity);
    }
}
