/*
 * Runnable with three actions chosen by kind: 0 submits a TaskRunnable with code 10 to the
 * executor, 1 calls Connection.process, and any other kind starts connecting.
 */
package task;

import app.bundle.TaskRunnable;

public final class StateTask implements Runnable {
    public final int kind;
    public final Connection connection;

    public StateTask(Connection connection, int i) {
        this.kind = i;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Connection connection = this.connection;
                connection.executor.submit(new TaskRunnable(10, connection));
                return;
            case 1:
                Connection.process(this.connection);
                return;
            default:
                Connection connection2 = this.connection;
                // Connecting starts only when state is neither 2 nor 3. The retry count is reset
                // and state is set to 2 before connect, so a second run of this task skips
                // connecting.
                if (connection2.state != 3 && connection2.state != 2) {
                    connection2.retryCount = 0;
                    connection2.state = 2;
                    connection2.connect();
                }
                return;
        }
    }
}
