/*
 * Player exception that passes the wrapped throwable unchanged to ThrowablePlayerException.
 */
package playback.error;

import errors.ThrowablePlayerException;

public final class WrappedThrowableException extends ThrowablePlayerException {
    public WrappedThrowableException(Throwable cause) {
        super(cause);
    }
}
