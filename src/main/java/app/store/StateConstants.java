/*
 * Holds shared marker objects, each built with the same first argument and its own label, plus a
 * three-argument function that ignores its inputs.
 */
package app.store;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import task.p_2;

public final class StateConstants {
    public static final p_2 STATE_REG = new p_2(2, "STATE_REG");
    public static final p_2 STATE_COMPLETED = new p_2(2, "STATE_COMPLETED");
    public static final p_2 STATE_CANCELLED = new p_2(2, "STATE_CANCELLED");
    public static final p_2 NO_RESULT = new p_2(2, "NO_RESULT");

    /**
     * Returns null for any three arguments, nulls included. The single INSTANCE can be shared
     * because it holds no state.
     */
    public static final class NullFunction extends Lambda implements Function3 {
        public static final NullFunction INSTANCE = new NullFunction(3);

        public NullFunction(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            return null;
        }
    }

    public static final p_2 PARAM_CLAUSE_0 = new p_2(2, "PARAM_CLAUSE_0");
}
