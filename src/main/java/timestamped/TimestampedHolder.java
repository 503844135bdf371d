/*
 * Adds a mutable long timestamp, starting at 0, to StoreActionHandler.
 */
package timestamped;

import store.StoreActionHandler;

public final class TimestampedHolder extends StoreActionHandler {

    public long timestamp;

    public TimestampedHolder(int namespace) {
        super(namespace);
    }

}
