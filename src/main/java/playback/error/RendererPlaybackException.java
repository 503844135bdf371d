/*
 * Player exception that passes its message and cause unchanged to MessagePlayerException.
 */
package playback.error;

import errors.MessagePlayerException;

public final class RendererPlaybackException extends MessagePlayerException {
    public RendererPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
