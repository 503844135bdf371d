/*
 * Holds two untyped references and a selector, and acts as both a listener callback and a mapping
 * function. As a mapper, apply treats the pair as a connection and a command: it removes that
 * command's entry from commandCallbacks, emits an event on the connection and ignores its own
 * argument. As a listener, accept only dereferences the given AnalyticsEventListener for every
 * kind, so a null listener throws NullPointerException and nothing else happens.
 */
package analytics.events;

public final class CallbackInvoker implements util.Listeners.SuccessListener, callbacks.Mapper {
    public final int switching_field;
    public final Object first;
    public final Object second;

    /**
     * kind is read only by accept; apply uses first and second the same way whatever kind is.
     */
    public CallbackInvoker(Object first, int kind, Object second) {
        this.switching_field = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        task.Connection connection = (task.Connection) this.first;
        app.realtime.Command command = (app.realtime.Command) this.second;
        connection.commandCallbacks.remove(Integer.valueOf(command.getId()));
        connection.emit(4, Boolean.TRUE);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 1:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                ((AnalyticsEventListener) obj).getClass();
                return;
        }
    }
}
