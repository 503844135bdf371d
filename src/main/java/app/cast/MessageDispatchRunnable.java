/*
 * Delivers a message to the callback registered for its namespace in the client's X map. The
 * lookup runs under X's monitor, and a message for an unknown namespace is logged and dropped.
 */
package app.cast;

import com.google.android.gms.cast.CastDevice;

import app.cast.i0_2;

public final class MessageDispatchRunnable implements Runnable {
    public final i0_2 client;
    public final String namespace;
    public final String message;

    public MessageDispatchRunnable(i0_2 client, String namespace, String message) {
        this.client = client;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        y9.a_2.d_2 callback;
        i0_2 client = this.client;
        String namespace = this.namespace;
        String message = this.message;
        // Only the lookup holds the lock, so callback.a runs after the lock is released.
        synchronized (client.X) {
            callback = (y9.a_2.d_2) client.X.get(namespace);
        }
        if (callback != null) {
            CastDevice device = client.V;
            callback.a(message);
            return;
        }
        i0_2.n0.logDebug("Discarded message for unknown namespace '%s'", namespace);
    }
}
