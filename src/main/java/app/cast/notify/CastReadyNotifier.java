package app.cast.notify;

import aa.d_2;

import app.onelog.OneLogListener;
import app.onelog.StoreActionHandler;

import java.util.Collections;
import java.util.List;

import la.g_2;

import ru.ok.android.onelog.OneLogItem;

public final class CastReadyNotifier extends d_2.a_2 {
    public final d_2 castSession;

    public CastReadyNotifier(d_2 player) {
        this.castSession = player;
    }

    /**
     * It detaches itself from the session before logging, so this callback logs cast_ready only
     * once.
     */
    @Override
    public final void e() {
        d_2 player = this.castSession;
        g_2.d("Must be called from the main thread.");
        player.i.remove(this);
        List emptyList = Collections.emptyList();
        List emptyList2 = Collections.emptyList();
        List emptyList3 = Collections.emptyList();
        List emptyList4 = Collections.emptyList();
        // Four separate empty lists fill the item's list arguments.
        OneLogItem oneLogItem = new OneLogItem("ok.mobile.apps.video", 1, "cast_ready", 1, 0L, emptyList, emptyList2, emptyList3, emptyList4);
        for (OneLogListener listener : StoreActionHandler.listeners) {
            listener.log(oneLogItem);
        }
    }
}
