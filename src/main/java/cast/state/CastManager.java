/*
 * Keeps process-wide cast state in static fields and passes changes on to listener lists.
 * setSession attaches the shared PlayerStateReporter to a stream source's RemoteMediaClient and
 * hands the source to the registered SessionCallback. setPlayerState later reads media info
 * through that same reporter and compares the new state and media against the pair stored in
 * currentState. It calls the matching PlayerEventListener callback only when something changed.
 * dispatchListenerEvent maps a small integer to a lifecycle callback on each Lifecycle in
 * mediaListeners. All listener lists are CopyOnWriteArrayLists, so every loop walks a snapshot and
 * a callback may add or remove listeners while being notified.
 */
package cast.state;

import androidx.activity.b_2;

import app.cast.notify.CastNotifier$Callback;
import app.events.Action;
import app.events.Lifecycle;
import app.events.PlayerEventListener;
import app.events.Task;
import app.player.events.PlayerStateReporter;

import cast.ipc.StreamSource;

import castcallbacks.SessionCallback;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import castevents.EventReporter;
import caststate.PlayerEvent;

import com.google.android.gms.cast.MediaInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import lang.Equality;

import refs.ItemPropertyReference;

import threading.ThreadGuard;

public final class CastManager {
    /**
     * Optional. setSession forwards the session only when this is non-null, and it casts the value
     * to CastNotifier$Callback, so any other SessionCallback implementation would throw
     * ClassCastException there.
     */
    public static SessionCallback castListener;
    public static int refreshCount;
    public static final CopyOnWriteArrayList<PlayerEventListener> stateListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the last state in first and the last MediaInfo in second; setPlayerState compares
     * against both and then overwrites them on every call.
     */
    public static final ItemPropertyReference currentState = new ItemPropertyReference();
    public static final CopyOnWriteArrayList<Action> sessionListeners = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<Lifecycle> mediaListeners = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<Task> controllerListeners = new CopyOnWriteArrayList<>();
    public static final b_2 backCallback = new b_2();
    /**
     * Shared reporter whose player field is set by setSession and read by setPlayerState;
     * setSession registers this same instance as the RemoteMediaClient callback.
     */
    public static final PlayerStateReporter sessionManager = new PlayerStateReporter(new EventReporter() {});

    /**
     * Maps 1 to onStop, 2 to onResume, 3 to onStart and 4 to onDestroyView on every media
     * listener; any other value, such as 0 or 5, does nothing.
     */
    public static void dispatchListenerEvent(int listenerIndex) {
        CopyOnWriteArrayList<Lifecycle> listeners = mediaListeners;
        switch (listenerIndex) {
            case 1:
                for (Lifecycle lifecycle : listeners) {
                    lifecycle.onStop();
                }
                break;
            case 2:
                for (Lifecycle lifecycle : listeners) {
                    lifecycle.onResume();
                }
                break;
            case 3:
                for (Lifecycle lifecycle : listeners) {
                    lifecycle.onStart();
                }
                break;
            case 4:
                for (Lifecycle lifecycle : listeners) {
                    lifecycle.onDestroyView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passing the same event twice for unchanged media notifies once. Passing it again after the
     * MediaInfo changed notifies again with the same callback. With no player attached, the media
     * is taken as null.
     */
    public static final void setPlayerState(PlayerEvent playerPosition) {
        PlayerStateReporter reporter = sessionManager;
        RemoteMediaClient player = reporter.player;
        if (player != null) {
            player.getMediaInfo();
        }
        RemoteMediaClient player2 = reporter.player;
        MediaInfo mediaInfo;
        if (player2 != null) {
            mediaInfo = player2.getMediaInfo();
        } else {
            mediaInfo = null;
        }
        ItemPropertyReference itemPropertyReference = currentState;
        // Listeners are only notified when the state or the media changed.
        if ((PlayerEvent) itemPropertyReference.first != playerPosition
                || !Equality.areEqual((MediaInfo) itemPropertyReference.second, mediaInfo)) {
            CopyOnWriteArrayList<PlayerEventListener> listeners = stateListeners;
            // Dispatch goes by ordinal 0 to 10, so reordering or inserting PlayerEvent constants
            // changes which callback fires; an ordinal above 10 notifies nobody but is still
            // stored.
            switch (playerPosition.ordinal()) {
                case 0:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onIdle();
                    }
                    break;
                case 1:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onConnecting();
                    }
                    break;
                case 2:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onConnected();
                    }
                    break;
                case 3:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onLoading();
                    }
                    break;
                case 4:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onBuffering();
                    }
                    break;
                case 5:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onPlaying();
                    }
                    break;
                case 6:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onPaused();
                    }
                    break;
                case 7:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onEnded();
                    }
                    break;
                case 8:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onStopped();
                    }
                    break;
                case 9:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onError();
                    }
                    break;
                case 10:
                    for (PlayerEventListener playerEventListener : listeners) {
                        playerEventListener.onDisconnected();
                    }
                    break;
                default:
                    break;
            }
        }
        // Stored whether or not listeners were called, so the next call compares against this
        // pair.
        itemPropertyReference.first = playerPosition;
        itemPropertyReference.second = mediaInfo;
    }

    /**
     * Sets the reporter's player first, so setPlayerState reads media from this client from now
     * on. Each getPlayer result is null-checked on its own; with a null client the reporter's
     * player becomes null and no registration or main-thread check happens.
     */
    public static void setSession(StreamSource streamSource) {
        RemoteMediaClient player = streamSource.getPlayer();
        PlayerStateReporter reporter = sessionManager;
        reporter.player = player;
        RemoteMediaClient player2 = streamSource.getPlayer();
        if (player2 != null) {
            // Checked only when a client exists. The reporter is removed before it is added, so a
            // repeated call with the same client does not rely on registerCallback ignoring a
            // duplicate.
            ThreadGuard.requireMainThread("Must be called from the main thread.");
            player2.unregisterCallback(reporter);
        }
        RemoteMediaClient player3 = streamSource.getPlayer();
        if (player3 != null) {
            player3.registerCallback(reporter);
        }
        SessionCallback listener = castListener;
        if (listener != null) {
            ((CastNotifier$Callback) listener).this$0.session = streamSource;
        }
    }
}
