/*
 * Lazily creates one shared TransferEventHub, using double-checked locking on INSTANCE. Only the
 * context passed on the first successful creation is used; later contexts are ignored.
 */
package app.transfer;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TransferHubSingleton {
    public static TransferEventHub hub;
    public static final TransferHubSingleton INSTANCE = new TransferHubSingleton();

    public final TransferHub getTransferHub(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The outer check skips locking once the hub exists. The inner check, under the lock,
        // stops two threads that both saw null from each building a hub.
        if (hub == null) {
            TransferHubSingleton transferHubSingleton = this;
            synchronized (transferHubSingleton) {
                if (hub == null) {
                    hub = new TransferEventHub(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        TransferEventHub transferEventHub = hub;
        Intrinsics.checkNotNull(transferEventHub);
        return transferEventHub;
    }
}
