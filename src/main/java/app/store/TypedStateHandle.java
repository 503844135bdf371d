/*
 * Adds a type parameter to StateSource without adding methods. ReducerState implements it.
 */
package app.store;

public interface TypedStateHandle<Q> extends StateSource {
}
