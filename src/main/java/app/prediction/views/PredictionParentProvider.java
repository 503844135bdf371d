/*
 * Function that takes the parent ViewGroup and returns a LayoutInflater built from its context.
 * That inflater is of the kind PredictionViewHolderFactory takes as its first argument.
 */
package app.prediction.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PredictionParentProvider extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final PredictionParentProvider INSTANCE = new PredictionParentProvider(1);

    @Override // Function1
    public final Object invoke(Object viewGroup) {
        return LayoutInflater.from(((ViewGroup) viewGroup).getContext());
    }

    public PredictionParentProvider(int arity) {
        super(arity);
    }
}
