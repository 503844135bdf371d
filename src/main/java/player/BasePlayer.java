/*
 * Shared player base that keeps position tracking, listener registries, surface routing, speed and
 * video-format limits in one place. It must be an ExoCastPlayer, because the constructor and most
 * methods cast this to that type. A TickTimer built on the constructing thread's looper drives
 * PositionListener, which reports changed positions to the SeekListeners through
 * notifyPositionChanged. The built-in PlayerListener starts the timer when playback starts and
 * calls stopTracking on pause, buffering, source change or release. Surfaces go either to the
 * shared renderer thread or straight to ExoPlayer.
 */
package player;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.timer.TickTimer;
import app.video.player.ExoCastPlayer;
import app.video.player.SourceQueue;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import compare.TrackComparator;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import error.PlaybackException;

import format.VideoFormat;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import media.MediaPosition;
import media.MediaSource;
import media.MediaSourceInfo;

import player.tracks.TrackInfo;

import playback.error.RendererPlaybackException;

import kotlin.jvm.functions.Function0;

import render.FadeOutController;
import render.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.LoggerConfig;

import androidx.media3.common.PlaybackParameters;

public abstract class BasePlayer implements Player {

  public final SurfaceHolder renderer;
  public final TickTimer handler;
  /**
   * Holds the last position seen by a tick, or -1 when there is none yet. notifyPositionChanged
   * uses -1 to hold back reports for an item that is not prepared.
   */
  public long lastPosition;
  public long lastBufferedPosition;
  /**
   * Holds the tick value from the last change PositionListener saw, and stays -1 until then.
   * stopTracking does not reset it.
   */
  public long lastUpdateTime;
  /**
   * Holds the last RendererPlaybackException from onError. getDecoderCounters returns it, and
   * onRelease sets it back to null.
   */
  public PlaybackException decoderCounters;

  public final CompositePlayerListener compositeListener;
  public final CopyOnWriteArrayList eventListeners;
  public final CompositeMediaSourceListener mediaSourceListeners;
  public final CompositeLoadListener loadListeners;
  public final CopyOnWriteArrayList renderListeners;
  /**
   * Starts at 1 and uses exact float equality to skip repeated requests for the same speed.
   */
  public float playbackSpeed;
  public VideoFormat videoFormat;
  /**
   * Built by onPlaylistChanged2 and null until that method first runs.
   */
  public SourceQueue playlist;
  public volatile Size videoSize;
  /**
   * Holds the wrapper attached through setSurface; surfaceListener stays registered on it while it
   * is held.
   */
  public SurfaceWrapper surface;
  public final SurfaceListener surfaceListener;

  public BasePlayer(final boolean useExternalRenderer) {
    // With an external renderer every player gets the same SurfaceHolder, because rendererThread
    // is a static lazy. Without one, renderer stays null and surfaces go straight to ExoPlayer.
    this.renderer = useExternalRenderer ?
      (SurfaceHolder) rendererThread.getValue() : null;
    // Ties the timer to the looper of the thread running this constructor. Looper.myLooper()
    // returns null on a thread that has no looper.
    this.handler = new TickTimer(
      1000,
      Looper.myLooper()
    );
    this.lastPosition = -1;
    this.lastBufferedPosition = -1;
    this.lastUpdateTime = -1;
    this.compositeListener = new CompositePlayerListener();
    this.eventListeners = new CopyOnWriteArrayList();
    this.mediaSourceListeners = new CompositeMediaSourceListener();
    this.loadListeners = new CompositeLoadListener();
    this.renderListeners = new CopyOnWriteArrayList();
    this.playbackSpeed = 1F;
    // The casts to ExoCastPlayer here and below make any other subclass fail with
    // ClassCastException during construction.
    this.surfaceListener = new SurfaceListener((ExoCastPlayer) this);

    PositionListener positionListener = new PositionListener((ExoCastPlayer) this);
    PlayerListener playerListener = new PlayerListener((ExoCastPlayer) this);
    handler.listeners.add(positionListener);
    // Added at construction, so PlayerListener comes before every listener added later in the
    // composite's dispatch order.
    addListener(playerListener);
  }

  @Deprecated
  public static final Lazy rendererThread = LazyKt.lazy(RendererThreadFactory.instance);

  public static final class RendererThreadFactory extends Lambda implements Function0 {
    public static final RendererThreadFactory instance = new RendererThreadFactory(0);

    @Override public final Object invoke() {
      Thread thread = new SurfaceHolder();
      // The thread is started before being returned, so callers receive a running renderer.
      thread.start();
      return thread;
    }

    public RendererThreadFactory(int arity) {
      super(arity);
    }

  }

  public static final class PositionListener implements TickTimer.TickListener {
    private final BasePlayer basePlayer;

    public PositionListener(ExoCastPlayer basePlayer) {
      this.basePlayer = basePlayer;
    }

    /**
     * Reports only when the playback or buffered position moved since the last change. For
     * example, with stored values 5000 and 8000, a tick reading 5000 and 9000 stores both, records
     * elapsed and notifies; a tick reading 5000 and 8000 does nothing.
     */
    @Override public void onTick(long elapsed) {
      ExoCastPlayer ePlayer = (ExoCastPlayer) basePlayer;
      long position = ePlayer.getCurrentPosition();
      long bufferedPosition = ePlayer.exoPlayer.getBufferedPosition();

      if (position == basePlayer.lastPosition &&
        bufferedPosition == basePlayer.lastBufferedPosition) {
        // Nothing to do
      } else {
        basePlayer.lastPosition = position;
        basePlayer.lastBufferedPosition = bufferedPosition;
        basePlayer.lastUpdateTime = elapsed;
        basePlayer.notifyPositionChanged();
      }
    }
  }

  public static final class SurfaceListener implements SurfaceWrapper.Listener {
    private final BasePlayer basePlayer;
    public SurfaceListener(ExoCastPlayer basePlayer) {
      this.basePlayer = basePlayer;
    }

    /**
     * A null surface detaches: the renderer thread gets null, or ExoPlayer clears its video
     * surface. A non-null surface goes to whichever of the two this player uses.
     */
    @Override public void onSurfaceChanged(Surface ePlayerSurface) {
      ExoCastPlayer ePlayer = (ExoCastPlayer) this.basePlayer;
      if (ePlayerSurface == null) {
        SurfaceHolder surfaceHolder = ePlayer.renderer;
        if (surfaceHolder != null) {
          surfaceHolder.setSurface(ePlayer, null);
        } else {
          ExoPlayer exoPlayer = ePlayer.exoPlayer;
          exoPlayer.clearVideoSurface();
        }
      } else {
        SurfaceHolder surfaceHolder = ePlayer.renderer;
        if (surfaceHolder != null) {
          surfaceHolder.setSurface(ePlayer, ePlayerSurface);
        } else {
          ExoPlayer exoPlayer = ePlayer.exoPlayer;
          exoPlayer.setVideoSurface(ePlayerSurface);
        }
      }
    }
  }

  public static final class PlayerListener implements DefaultPlayerListener {
    private final BasePlayer basePlayer;
    /**
     * False after construction and after onReset; becomes true once any size report arrives.
     */
    public boolean firstFrameRendered;

    public PlayerListener(ExoCastPlayer ePlayer) {
      this.basePlayer = ePlayer;
    }

    @Override public void onPause(ExoCastPlayer player) {
      stopTracking(basePlayer);
    }

    @Override public void onError(
      RendererPlaybackException error, MediaSource source, ExoCastPlayer player) {
      basePlayer.decoderCounters = error;
    }

    @Override public void onVideoSizeChanged(
      ExoCastPlayer player,
      int width,
      int height,
      int unappliedRotationDegrees,
      float pixelWidthHeightRatio
    ) {
      // A 0x0 report reaches the renderer only when it is the first report since construction or
      // reset. Height is scaled by the pixel ratio, so 1280x720 with ratio 1.5 becomes Size(1280,
      // 1080), and the int cast drops any fraction.
      if (width != 0 || height != 0 || !firstFrameRendered) {
        SurfaceHolder surfaceHolder = basePlayer.renderer;
        if (surfaceHolder != null) {
          surfaceHolder.setVideoSize(
            basePlayer,
            new Size(
              width,
              (int) (height * pixelWidthHeightRatio)
            )
          );
        }
      }
      firstFrameRendered = true;
    }

    @Override public void onPlaybackStarted(ExoCastPlayer player) {
      TickTimer timer = basePlayer.handler;
      // startTime -1 means the timer is idle. Setting it and queuing one messageWhat message
      // starts ticking, and the check stops a second call from queuing another message while the
      // timer runs.
      if (timer.handler.startTime == -1L) {
        timer.handler.startTime = System.currentTimeMillis();
        timer.handler.sendMessage(timer.handler.obtainMessage(timer.handler.messageWhat));
      }
    }

    @Override public void onRelease(ExoCastPlayer ePlayer) {
      // Clears the stored error before tracking stops, so a released player reports none.
      this.basePlayer.decoderCounters = null;
      stopTracking(basePlayer);
    }

    @Override public void onReset(Player player) {
      this.firstFrameRendered = false;
    }

    @Override public void onTimelineChanged(ExoCastPlayer ePlayer) {
      BasePlayer player = this.basePlayer;
      // Restarts the timer when playback is wanted, using the same idle check as
      // onPlaybackStarted, and stops tracking otherwise.
      if (((ExoCastPlayer) player).exoPlayer.getPlayWhenReady()) {
        TickTimer timer = player.handler;
        if (timer.handler.startTime == -1L) {
          timer.handler.startTime = System.currentTimeMillis();
          timer.handler.sendMessage(timer.handler.obtainMessage(timer.handler.messageWhat));
        }
      } else {
        stopTracking(player);
      }
    }

    @Override public void onSourceChanged(ExoCastPlayer ePlayer) {
      stopTracking(basePlayer);
    }

    @Override public void onBuffering(ExoCastPlayer ePlayer) {
      stopTracking(basePlayer);
    }

  }

  @Override
  public final void addEventListener(Player.SeekListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    // CopyOnWriteArrayList keeps duplicates, so a listener added twice is notified twice and needs
    // two removals.
    eventListeners.add(listener);
  }

  @Override
  public final void addListener(Player.Listener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    // getClass() acts only as a null check on the final field.
    compositeListener.getClass();
    CopyOnWriteArrayList listeners = this.compositeListener.listeners;
    listeners.add(listener);
  }

  @Override
  public final PlaybackException getDecoderCounters() {
    return decoderCounters;
  }

  @Override
  public final float getPlaybackSpeed() {
    return playbackSpeed;
  }

  @Override
  public final MediaSourceInfo getPlaylist() {
    return playlist;
  }

  @Override
  public final VideoFormat getVideoFormat() {
    return videoFormat;
  }

  @Override
  public final void onPlaylistChanged2(
    MediaSourceInfo playlist, MediaPosition position, boolean pauseOnReady
  ) {
    ExoCastPlayer ePlayer = (ExoCastPlayer) this;
    // Snapshots the sources into an immutable list, so later changes to playlist.sources do not
    // reach the new SourceQueue.
    ImmutableList sources = ExtensionsKt.toImmutableList(playlist.sources);
    SourceQueue.Factory remotePlayer = ePlayer.remotePlayer;
    remotePlayer.getClass();
    Intrinsics.checkNotNullParameter(sources, "sources");
    this.playlist = new SourceQueue(remotePlayer.context, sources);
    Log.d(
      "BaseVideoPlayer",
      "onPlaylistChanged(): " +
        this.playlist +
        " " +
        "position: " +
        position +
        " pauseOnReady: " +
        pauseOnReady
    );
    // The queue is stored and the selector reset before seekInternal, so the seek runs against the
    // new playlist.
    ePlayer.trackSelector.reset();
    ePlayer.seekInternal(position, pauseOnReady);
  }

  @Override
  public final void removeEventListener(Player.SeekListener eventListener) {
    Intrinsics.checkNotNullParameter(eventListener, "listener");
    CopyOnWriteArrayList listeners = this.eventListeners;
    listeners.remove(eventListener);
  }

  @Override
  public final void removeListener(Player.Listener eventListener) {
    Intrinsics.checkNotNullParameter(eventListener, "listener");
    compositeListener.getClass();
    CopyOnWriteArrayList listeners = this.compositeListener.listeners;
    listeners.remove(eventListener);
  }

  @Override
  public final void setPlaybackSpeed(float speed) {
    // An unchanged speed returns here, with no listener call.
    if (this.playbackSpeed == speed) {
    } else {
      playbackSpeed = speed;
      ExoPlayer player = ((ExoCastPlayer) this).exoPlayer;
      PlaybackParameters params = player.getPlaybackParameters();
      Intrinsics.checkNotNullExpressionValue(params, "player.playbackParameters");
      // Parameters are rebuilt only when the player's speed differs, and the second value,
      // params.pitch, is kept as it is.
      if (params.speed != speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed, params.pitch));
      }
      // Listeners hear the new speed even when ExoPlayer already had it.
      compositeListener.onPlaybackSpeedChanged(this, speed);
    }
  }

  @Override
  public final void setRendererScene(FadeOutController glScene) {
    Intrinsics.checkNotNullParameter(glScene, "glScene");
    SurfaceHolder rendererThread = this.renderer;
    Unit result;
    // result only records whether a renderer thread existed. Without one, this method throws
    // RuntimeException.
    if (rendererThread != null) {
      rendererThread.setScene(this, glScene);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }
    if (result == null) {
      throw new RuntimeException(
        "setRendererScene failed. To use this method, create player with " +
          "OneVideoPlayerBuilder().withExternalRenderer()");
    }
  }

  @Override
  public final void setSurface(SurfaceWrapper surfaceWrapper) {
    SurfaceWrapper peviousEPlayerSurface = this.surface;
    // Passing the held wrapper again, including null twice, changes nothing.
    if (peviousEPlayerSurface == surfaceWrapper) {
    } else {
      SurfaceListener surfaceListener = this.surfaceListener;
      if (peviousEPlayerSurface != null) {
        Intrinsics.checkNotNullParameter(surfaceListener, "listener");
        // Clears the output before leaving the old wrapper. The new wrapper's current surface is
        // pushed right after registering, so the output follows the held wrapper.
        surfaceListener.onSurfaceChanged(null);
        peviousEPlayerSurface.listeners.remove(surfaceListener);
      }
      if (surfaceWrapper != null) {
        Intrinsics.checkNotNullParameter(surfaceListener, "listener");
        surfaceWrapper.listeners.add(surfaceListener);
        surfaceListener.onSurfaceChanged(surfaceWrapper.surface);
      }
      this.surface = surfaceWrapper;
    }
  }

  @Override
  public final void setVideoFormat(VideoFormat format) {
    if (this.videoFormat == format) {
    } else {
      videoFormat = format;
      LoggerConfig trackSelector = ((ExoCastPlayer) this).trackSelector;
      // Integer.MAX_VALUE leaves the bitrate uncapped. It stays when format is null, when there is
      // at most one track, or when the search ends at index 0.
      int maxVideoBitrate = Integer.MAX_VALUE;
      if (format != null) {
        ArrayList tracks = trackSelector.tracks;
        VideoFormat allowedFormat2 = null;
        if (tracks.size() > 1) {
          allowedFormat2 = format;
        }
        if (allowedFormat2 != null) {
          ArrayList formats = new ArrayList(tracks);
          // Sorts a copy with TrackComparator(5) and stops at the first track whose bitrate
          // exceeds the requested one, keeping the index of the track before it. For example,
          // bitrates 500000, 1000000 and 3000000 at indexes 0, 1 and 2 with 2000000 requested end
          // with idx 1.
          Collections.sort(formats, new TrackComparator(5));
          int idx = 0;
          Iterator iterator = formats.iterator();
          while (iterator.hasNext()) {
            TrackInfo next = (TrackInfo) iterator.next();
            if (next.format.bitrate > allowedFormat2.bitrate) {
              break;
            }
            idx = next.index;
          }
          if (idx > 0) {
            maxVideoBitrate = idx;
          }
        }
      }
      trackSelector.maxBitrate = maxVideoBitrate;
      DefaultTrackSelector trackSelectorHandle = trackSelector.selectorHandle;
      // Rebuilds the selector parameters from the current ones, clears overrides of the given
      // type, then applies the stored cap.
      trackSelectorHandle.setParameters(trackSelectorHandle.getParameters().buildUpon().clearOverridesOfType(2).setMaxVideoBitrate(trackSelector.maxBitrate).build());
      compositeListener.onVideoFormatChanged(this, format);
    }
  }

  public static final void stopTracking(BasePlayer ePlayer) {
    // Records and reports the current position first, so listeners get a final value before
    // ticking stops.
    ePlayer.lastPosition = (((ExoCastPlayer) ePlayer).getCurrentPosition());
    ePlayer.notifyPositionChanged();
    TickTimer timer = ePlayer.handler;
    TickTimer.TickHandler tkHandler = timer.handler;
    long l = tkHandler.startTime;
    // Adds the running span only when a start was recorded. For example, startTime 10000, now
    // 13500 and accumulated 2000 give 5500.
    if (l > 0L) {
      long elapsed = tkHandler.accumulatedTime;
      long timeMillis = System.currentTimeMillis();
      long startTime = tkHandler.startTime;
      tkHandler.accumulatedTime = elapsed + (timeMillis - startTime);
    }
    tkHandler.startTime = -1L;
    // Passing null removes every queued callback and message from the handler.
    tkHandler.removeCallbacksAndMessages(null);
  }

  public final void notifyPositionChanged() {
    // Before the first recorded change, a current item that is not prepared suppresses the report.
    // With no current item the report still goes out, possibly carrying -1.
    if (lastPosition <= -1L || lastUpdateTime <= -1L) {
      MediaSource source = ((ExoCastPlayer) this).getCurrentItem();
      if (source != null && !source.prepared) {
        return;
      }
    }
    for (Iterator iterator = this.eventListeners.iterator();
         iterator.hasNext();
         /* noop */) {
      ((Player.SeekListener) iterator.next()).onPositionChanged(this, lastPosition);
    }
  }

}
