/*
 * Three-argument predicate over an item, the list and a position. It accepts any item that is a
 * PredictionStore.DecisionState. The list must be non-null, and the position is unboxed, so a
 * non-Number position throws.
 */
package prediction;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class DecisionStateFilter extends Lambda implements Function3 {
    @Override // Function3
    public final Object invoke(Object obj, Object obj2,
            Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof PredictionStore.DecisionState);
    }

    public DecisionStateFilter(int arity) {
        super(arity);
    }
}
