/*
 * Checked throwable that wraps another throwable as its cause and adds nothing else.
 */
package task;

public final class ConnectionException extends Throwable {
    public ConnectionException(Throwable th) {
        super(th);
    }
}
