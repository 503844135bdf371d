/*
 * A single shared function that takes the prediction store and returns its current state. It is
 * created with arity one to match its one argument, which it casts to the store.
 */
package live.sollevel.chat.domain.prediction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PredictionStateSelector extends Lambda implements Function1 {
    public static final PredictionStateSelector INSTANCE = new PredictionStateSelector(1);

    public PredictionStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        PredictionStore store = (PredictionStore) o;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
