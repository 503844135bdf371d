/*
 * Runnable whose kind code picks the action: kind 0 calls Connection.process on the connection,
 * and any other kind emits event 0 with Boolean.FALSE.
 */
package task;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Connection connection;

    public CallbackTask(Connection connection, int i) {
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
                connection.emit(0, Boolean.FALSE);
                return;
        }
    }
}
