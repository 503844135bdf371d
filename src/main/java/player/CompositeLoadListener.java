/*
 * Fans each load callback out to every registered LoadListener in insertion order. Iteration runs
 * over a CopyOnWriteArrayList snapshot, so listeners added or removed during delivery take effect
 * from the next call. An exception from one listener stops delivery to the rest.
 */
package player;

import app.video.player.ExoCastPlayer;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLoadListener implements Player.LoadListener {
  /**
   * Entries are added and removed on this list itself, and a duplicate entry receives each event
   * twice.
   */
  public final CopyOnWriteArrayList<Player.LoadListener> listeners =
    new CopyOnWriteArrayList<>();

  @Override public void onLoadStarted(
    ExoCastPlayer player,
    DataSpec dataSpec,
    Player.LoadEventInfo loadEventInfo,
    Flow flow
  ) {
    // Only player is checked; dataSpec, loadEventInfo and flow are passed on as given, including
    // null.
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.LoadListener it = (Player.LoadListener) iterator.next();
      it.onLoadStarted(player, dataSpec, loadEventInfo, flow);
    }
  }

  @Override public void onLoadError(
    ExoCastPlayer player,
    DataSpec dataSpec,
    Player.LoadEventInfo loadEventInfo,
    IOException error
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    // A null error is rejected before any listener is called.
    Intrinsics.checkNotNullParameter(error, "error");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.LoadListener it = (Player.LoadListener) iterator.next();
      it.onLoadError(player, dataSpec, loadEventInfo, error);
    }
  }

  @Override public void onLoadCompleted(
    ExoCastPlayer player,
    DataSpec dataSpec,
    long loadDuration,
    long bytesLoaded,
    Player.LoadEventInfo loadEventInfo
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.LoadListener it = (Player.LoadListener) iterator.next();
      it.onLoadCompleted(player, dataSpec, loadDuration, bytesLoaded, loadEventInfo);
    }
  }

  @Override public void onUpstreamDiscarded(
    ExoCastPlayer player, int mediaLoadType, long startPositionUs, long endPositionUs
  ) {
    // The load type and positions are passed through unchanged.
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.LoadListener it = (Player.LoadListener) iterator.next();
      it.onUpstreamDiscarded(player, mediaLoadType, startPositionUs, endPositionUs);
    }
  }

}
