/*
 * Passes a fixed media item and event type, both set at construction, to onMediaItemChanged of the
 * connection request given to invoke.
 */
package app.callback;

import media.Connection;
import media.MediaItem;
import util.Listeners;

public final class EventForwarder implements Listeners.SuccessListener {
    public final MediaItem target;
    public final int eventType;

    public EventForwarder(MediaItem target, int eventType) {
        this.target = target;
        this.eventType = eventType;
    }

    @Override
    public final void invoke(Object o) {
        ((Connection.ConnectionRequest) o).onMediaItemChanged(this.target, this.eventType);
    }
}
