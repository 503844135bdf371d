/*
 * Builds a LayoutInflater from the given parent's context; the argument is cast to ViewGroup, so
 * other types fail.
 */
package eu;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class PositiveButtonsInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PositiveButtonsInflater INSTANCE = new PositiveButtonsInflater(1);

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public PositiveButtonsInflater(int arity) {
        super(arity);
    }
}
