/*
 * Delays a call of client.W.b with a fixed int code until some executor runs this object.
 */
package app.cast;

import app.cast.i0_2;

public final class DelayedVolumeRunnable implements Runnable {
    public final i0_2 client;
    public final int code;

    public DelayedVolumeRunnable(i0_2 client, int code) {
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        client.W.b(code);
    }
}
