/*
 * Runnable whose kind picks the action: kind 0 calls Connection.process at once, and any other
 * kind submits a TaskRunnable built with code 10 to the connection's executor.
 */
package task;

import app.bundle.TaskRunnable;

public final class RetryTask implements Runnable {
    public final int kind;
    public final Connection connection;

    public RetryTask(Connection connection, int i) {
        this.kind = i;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Connection connection = this.connection;
        switch (i) {
            case 0:
                Connection.process(connection);
                return;
            default:
                connection.executor.submit(new TaskRunnable(10, connection));
                return;
        }
    }
}
