/*
 * Exposes one shared DeltaCounterHolder, created when the class initialises.
 */
package app.counter;

public final class DeltaCounterHolder {
    public static final DeltaCounterHolder INSTANCE = new DeltaCounterHolder();
}
