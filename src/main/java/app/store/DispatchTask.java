/*
 * A Runnable that, when run, calls isEquivalent on its store with the saved timestamp and Unit,
 * and discards the boolean result.
 */
package app.store;

import kotlin.Unit;

public final class DispatchTask implements Runnable {
    public final Store store;
    public final Timestamp timestamp;

    public DispatchTask(Store store, Timestamp timestamp) {
        this.store = store;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Timestamp timestamp = this.timestamp;
        Unit unit = Unit.INSTANCE;
        store.isEquivalent(timestamp, unit);
    }
}
