/*
 * Relays source started, error, completed, stopped and type-chosen callbacks to each listener in
 * insertion order. It iterates a CopyOnWriteArrayList snapshot, so list changes made during
 * delivery apply only to later calls.
 */
package player;

import android.net.Uri;

import app.video.player.ExoCastPlayer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeMediaSourceListener implements Player.MediaSourceListener {
  /**
   * A listener listed twice receives each callback twice, and a throwing listener stops delivery
   * to those after it.
   */
  public final CopyOnWriteArrayList<Player.MediaSourceListener> listeners = new CopyOnWriteArrayList<>();

  @Override public void onSourceStarted(
    Player player, Uri sourceUri, long time, boolean success
  ) {
    // Only player is checked; a null sourceUri reaches listeners unchanged.
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.MediaSourceListener it = (Player.MediaSourceListener) iterator.next();
      it.onSourceStarted(player, sourceUri, time, success);
    }
  }

  @Override public void onSourceError(
    Player player, Uri sourceUri, long time, boolean success, int errorCode
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.MediaSourceListener it = (Player.MediaSourceListener) iterator.next();
      // errorCode is forwarded as given, with no mapping.
      it.onSourceError(player, sourceUri, time, success, errorCode);
    }
  }

  @Override public void onSourceCompleted(
    Player player, Uri sourceUri, long time, boolean success
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.MediaSourceListener it = (Player.MediaSourceListener) iterator.next();
      // time and success reach each listener unchanged.
      it.onSourceCompleted(player, sourceUri, time, success);
    }
  }

  @Override public void onSourceStopped(
    Player player, Uri sourceUri, long time, boolean success
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.MediaSourceListener it = (Player.MediaSourceListener) iterator.next();
      it.onSourceStopped(player, sourceUri, time, success);
    }
  }

  @Override public void onSourceTypeChosen(
    ExoCastPlayer player, String deliveryType, String reused
  ) {
    // Unlike the other callbacks here, player is not checked, but deliveryType and reused must
    // both be non-null.
    Intrinsics.checkNotNullParameter(deliveryType, "deliveryType");
    Intrinsics.checkNotNullParameter(reused, "reused");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.MediaSourceListener it = (Player.MediaSourceListener) iterator.next();
      it.onSourceTypeChosen(player, deliveryType, reused);
    }
  }

}
