/*
 * When e() fires, the callback detaches itself from the RemoteMediaClient it was built with and
 * sends a single "cast_ready" OneLogItem to every listener in StoreActionHandler.listeners.
 */
package app.cast.notify;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.onelog.OneLogListener;
import app.onelog.StoreActionHandler;

import java.util.Collections;
import java.util.List;


import ru.ok.android.onelog.OneLogItem;

public final class CastReadyNotifier extends RemoteMediaClient.Callback {
    public final RemoteMediaClient castSession;

    public CastReadyNotifier(RemoteMediaClient player) {
        this.castSession = player;
    }

    @Override
    public final void e() {
        RemoteMediaClient player = this.castSession;
        // Detaching before logging makes this a one-shot callback for that client.
        player.unregisterCallback(this);
        List emptyList = Collections.emptyList();
        List emptyList2 = Collections.emptyList();
        List emptyList3 = Collections.emptyList();
        List emptyList4 = Collections.emptyList();
        // A fresh item is built on each call, and the same instance is passed to all listeners.
        OneLogItem oneLogItem = new OneLogItem("ok.mobile.apps.video", 1, "cast_ready", 1, 0L, emptyList, emptyList2, emptyList3, emptyList4);
        for (OneLogListener listener : StoreActionHandler.listeners) {
            listener.log(oneLogItem);
        }
    }
}
