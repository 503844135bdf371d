/*
 * A read-only source of a state object together with its reducer, effect and cancel-handler
 * functions.
 */
package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface StateSource {
    Function3<Object, Store<?>, Object, Unit> getReducer();
    Object getState();
    Function3<Store<?>, Object, Object, Function1<Throwable, Unit>> getCancelHandler();
    Function3<Object, Object, Object, Object> getEffect();
}
