/*
 * Checked throwable whose only content is the cause it wraps.
 */
package task;

public final class SessionException extends Throwable {
    public SessionException(Throwable th) {
        super(th);
    }
}
