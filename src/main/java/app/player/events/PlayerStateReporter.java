/*
 * Turns Cast RemoteMediaClient status callbacks into PlayerEvent posts on PlayerEventBus. On each
 * status update it reads the player's current state code, and for the idle state also the idle
 * reason, and posts at most one matching event. Nothing is posted when the player or reporter
 * field is null or when a code has no mapping.
 */
package app.player.events;

import app.eventbus.PlayerEventBus;
import app.events.PlayerEvent;
import app.player.reporting.EventReporter;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class PlayerStateReporter extends RemoteMediaClient.Callback {

    /**
     * Must be assigned before status updates can post anything; while it is null, onStatusUpdated
     * returns at once.
     */
    public RemoteMediaClient player;
    /**
     * Only checked for null before each post. The events themselves go to the static
     * PlayerEventBus, not through this object.
     */
    public final EventReporter reporter;

    public PlayerStateReporter(PlayerEventBus.Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onStatusUpdated() {
        RemoteMediaClient current = player;
        // Read from the player on every callback rather than cached, so each update reflects the
        // current status.
        Integer state = current != null ? current.getPlayerState() : null;
        if (state == null) {
            return;
        }

        // Player state codes: 0 unknown, 1 idle, 2 playing, 3 paused, 4 buffering, 5 loading
        switch (state) {
            case 0:
                if (reporter != null) {
                    PlayerEventBus.post(PlayerEvent.PLAYER_STATE_UNKNOWN);
                }
                break;

            case 1: {
                // Idle: the reported event depends on why playback stopped
                RemoteMediaClient idlePlayer = player;
                // The idle reason is read only for state 1; a null player at this point ends
                // handling without a post.
                Integer reason = idlePlayer != null ? idlePlayer.getIdleReason() : null;
                if (reason == null) {
                    break;
                }
                switch (reason) {
                    // Reason 0 is the Cast status with no idle reason, and it is reported here as
                    // a session start rather than as a stop.
                    case 0:
                        if (reporter != null) {
                            PlayerEventBus.post(PlayerEvent.SESSION_STARTED);
                        }
                        break;

                    case 1:
                        if (reporter != null) {
                            PlayerEventBus.post(PlayerEvent.VIDEO_FINISHED);
                        }
                        break;

                    case 2:
                        if (reporter != null) {
                            PlayerEventBus.post(PlayerEvent.PLAYER_STATE_IDLE_REASON_CANCELED);
                        }
                        break;

                    case 3:
                        if (reporter != null) {
                            PlayerEventBus.post(PlayerEvent.PLAYER_STATE_IDLE_REASON_INTERRUPTED);
                        }
                        break;

                    case 4:
                        if (reporter != null) {
                            PlayerEventBus.post(PlayerEvent.PLAYER_STATE_IDLE_REASON_ERROR);
                        }
                        break;

                    default:
                        break;
                }
                break;
            }

            case 2:
                if (reporter != null) {
                    PlayerEventBus.post(PlayerEvent.VIDEO_PLAYED);
                }
                break;

            case 3:
                if (reporter != null) {
                    PlayerEventBus.post(PlayerEvent.VIDEO_PAUSED);
                }
                break;

            case 4:
                if (reporter != null) {
                    PlayerEventBus.post(PlayerEvent.VIDEO_BUFFERING);
                }
                break;

            case 5:
                if (reporter != null) {
                    PlayerEventBus.post(PlayerEvent.VIDEO_LOADING);
                }
                break;

            // State codes outside 0 to 5 post nothing, so any other value the Cast library reports
            // is ignored.
            default:
                break;
        }
    }
}
