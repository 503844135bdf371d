/*
 * The contract for a store: its context, subscription, a two-value comparison, and action
 * dispatch.
 */
package app.store;

import app.coroutine.f_2;

import ok.u0_2;

public interface Store<R> {
    f_2 getContext();

    void subscribe(u0_2 subscriber);

    boolean isEquivalent(Object oldState, Object newState);

    void dispatch(Object action);
}
