/*
 * Runnable whose kind picks the action: kind 0 posts a DispatchingCallback built with code 7 to
 * the connection's dispatcher handler, and any other kind calls Connection.process directly.
 */
package task;

import app.callback.DispatchingCallback;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Connection connection;

    public DispatchTask(Connection connection, int i) {
        this.kind = i;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Connection connection = this.connection;
        switch (i) {
            case 0:
                connection.dispatcher.handler.post(new DispatchingCallback(7, connection));
                return;
            default:
                // This runs on the calling thread, unlike kind 0, which goes through the handler.
                Connection.process(connection);
                return;
        }
    }
}
