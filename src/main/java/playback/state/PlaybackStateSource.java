/*
 * Reports whether playback is prepared and exposes session state as a StateStream.
 */
package playback.state;

import flow.operators.StateStream;

public interface PlaybackStateSource {
    boolean isPrepared();

    StateStream getSessionState();
}
