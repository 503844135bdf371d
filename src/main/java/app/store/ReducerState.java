/*
 * An immutable holder that hands back, through the state-source getters, the state object and the
 * three functions it received at construction. It only stores them and never calls them.
 */
package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.channels.s_2;

public final class ReducerState<Q> implements TypedStateHandle<Q> {
    /**
     * The reducer is kept as given and returned by getReducer.
     */
    public final Function3<Object, Store<?>, Object, Unit> reducer;
    public final Object state;
    public final Function3<Object, Object, Object, Object> effect;
    public final Function3<Store<?>, Object, Object, Function1<Throwable, Unit>> cancelHandler;

    public ReducerState(s_2 state, Function3 reducer, Function3 effect, Function3 cancelHandler) {
        this.state = state;
        this.reducer = reducer;
        this.effect = effect;
        // The raw Function3 arguments are stored without runtime type checks, so a function of the
        // wrong shape fails only when a caller invokes it.
        this.cancelHandler = (Function3<Store<?>, Object, Object, Function1<Throwable, Unit>>) cancelHandler;
    }

    @Override
    public final Function3<Object, Store<?>, Object, Unit> getReducer() {
        return this.reducer;
    }

    @Override
    public final Object getState() {
        return this.state;
    }

    @Override
    public final Function3<Store<?>, Object, Object, Function1<Throwable, Unit>> getCancelHandler() {
        return this.cancelHandler;
    }

    @Override
    public final Function3<Object, Object, Object, Object> getEffect() {
        return this.effect;
    }
}
