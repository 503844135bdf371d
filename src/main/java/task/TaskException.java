/*
 * Checked throwable that wraps a cause and adds no fields or behaviour.
 */
package task;

public final class TaskException extends Throwable {
    public TaskException(Throwable th) {
        super(th);
    }
}
