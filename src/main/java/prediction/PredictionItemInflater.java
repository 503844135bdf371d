/*
 * One-argument function that maps a ViewGroup parent to a LayoutInflater for that parent's
 * context. Any other argument fails the cast with ClassCastException.
 */
package prediction;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PredictionItemInflater extends Lambda implements Function1 {
    public static final PredictionItemInflater INSTANCE = new PredictionItemInflater(1);

    public PredictionItemInflater(int arity) {
        super(arity);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Layout inflater for the parent's context
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
