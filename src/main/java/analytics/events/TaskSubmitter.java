/*
 * Holds two untyped references and a selector. As a mapper, apply treats them as a connection and
 * a command and submits a ConnectionTask for that command to the connection's executor. It returns
 * null at once, ignores its own argument and leaves the work to the executor. accept only
 * dereferences the AnalyticsEventListener for either kind.
 */
package analytics.events;

public final class TaskSubmitter implements util.Listeners.SuccessListener, media.Dispatcher.Submitter,
        callbacks.Mapper {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public TaskSubmitter(Object first, int kind, Object second) {
        this.switching_field = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        task.Connection connection = (task.Connection) this.first;
        app.realtime.Command command = (app.realtime.Command) this.second;
        connection.getClass();
        shared.ConnectionTask connectionTask = new shared.ConnectionTask(connection, 8, command);
        connection.executor.submit(connectionTask);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                ((AnalyticsEventListener) obj).getClass();
                return;
        }
    }
}
