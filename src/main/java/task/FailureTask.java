/*
 * Runnable that ends a failed command: the connection finishes the command, then the stored
 * throwable goes to the error sink.
 */
package task;

import app.realtime.Command;

public final class FailureTask implements Runnable {
    public final int kind;
    public final Connection connection;
    public final Command command;
    public final ErrorSink sink;
    public final Throwable error;

    public FailureTask(Connection connection, Command command, ErrorSink errorSink, Throwable th, int i) {
        this.kind = i;
        this.connection = connection;
        this.command = command;
        this.sink = errorSink;
        this.error = th;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Throwable th = this.error;
        ErrorSink errorSink = this.sink;
        Command command = this.command;
        Connection connection = this.connection;
        switch (i) {
            case 0:
                // Finishing comes first, so the command is already finished by the time the sink
                // is told of the failure.
                connection.finish(command);
                // The first argument is always null here, and only the stored throwable is passed
                // on.
                errorSink.onComplete(null, th);
                return;
            default:
                connection.finish(command);
                errorSink.onComplete(null, th);
                return;
        }
    }
}
