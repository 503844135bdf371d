/*
 * An immutable holder for one millisecond time value, which DispatchTask passes to the store.
 */
package app.store;

public final class Timestamp {
    public final long timeMillis;

    public Timestamp(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
