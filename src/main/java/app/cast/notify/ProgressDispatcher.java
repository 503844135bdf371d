/*
 * Forwards each RemoteMediaClient progress update to the listeners of the owning PlaybackProgress,
 * passing only the position; the duration is not forwarded.
 */
package app.cast.notify;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Iterator;

import app.listener.PositionListener;

public final class ProgressDispatcher implements RemoteMediaClient.ProgressListener {
    public final PlaybackProgress owner;

    public ProgressDispatcher(PlaybackProgress owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressUpdated(long position, long duration) {
        PlaybackProgress this$0 = this.owner;
        // The cast requires owner.listeners to be an ArrayList at run time, and listeners are
        // called in list order.
        Iterator iterator = ((ArrayList<PositionListener>) this$0.listeners).iterator();
        while (iterator.hasNext()) {
            ((PositionListener) iterator.next()).onPositionChanged(position);
        }
    }
}
