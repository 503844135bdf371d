package app.tvauth;

import app.binder.Binder;
import model.loader.ModelLoaderRegistry;
import app.devicelogin.DeviceLoginStore;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the same state to every registered binder; here that is the QR renderer.
 */
public final class PrimaryModelDispatcher extends ModelLoaderRegistry<DeviceLoginStore.State> implements Binder {
    @Override
    public final void bind(Object state) {
        Intrinsics.checkNotNullParameter(state, "model");
        Iterator it = this.loaders.iterator();

        while (it.hasNext()) {
            ((Binder) it.next()).bind(state);
        }
    }
}
