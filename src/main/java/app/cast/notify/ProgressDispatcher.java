package app.cast.notify;

import aa.d_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.listener.PositionListener;

public final class ProgressDispatcher implements d_2.d_3 {
    public final PlaybackProgress owner;

    public ProgressDispatcher(PlaybackProgress owner) {
        this.owner = owner;
    }

    /**
     * Passes only the position to each of the owner's listeners. The duration is dropped.
     */
    @Override
    public final void a(long position, long duration) {
        PlaybackProgress this$0 = this.owner;
        Iterator iterator = ((ArrayList<PositionListener>) this$0.listeners).iterator();
        while (iterator.hasNext()) {
            ((PositionListener) iterator.next()).onPositionChanged(position);
        }
    }
}
