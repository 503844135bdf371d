/*
 * Builds the device-login store: createStore takes the StoreFactory held by the given
 * DeviceLoginStoreFactory and creates an MVIKotlin store from an all-null initial state, a
 * one-action bootstrapper, a DeviceLoginBootstrapper in the executor-factory position and a new
 * DeviceLoginReducer. It then wraps that store, together with the same factory, in a
 * DeviceLoginStoreImpl.
 */
package app.work;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import app.devicelogin.DeviceLoginReducer;
import app.devicelogin.DeviceLoginStore;
import app.devicelogin.DeviceLoginStoreFactory;
import app.devicelogin.DeviceLoginStoreImpl;
import app.devicelogin.DeviceLoginBootstrapper;


public final class AuthorizationStoreModule {
    public static DeviceLoginStoreImpl createStore(final DeviceLoginStoreFactory deviceLoginStoreFactory) {
        StoreFactory storeFactory = deviceLoginStoreFactory.storeFactory;
        DeviceLoginStore.State initialState = new DeviceLoginStore.State(null, null, null, null);
        DeviceLoginBootstrapper executorFactory = new DeviceLoginBootstrapper(deviceLoginStoreFactory, DeviceLoginStoreFactory.class, "executorFactory",
                "getExecutorFactory()Llive/boosty/domain/tv/auth/store/TvAuthorizationStoreFactory$executorFactory$1;",
                0);
        // The true flag is MVIKotlin's auto-init, so the store initializes on creation and the
        // bootstrapper dispatches its single Pending.Idle action at once.
        Store create = storeFactory.create("TvAuthorizationStore", true, initialState,
                new SimpleBootstrapper<>(new DeviceLoginStore.Pending.Idle[]{DeviceLoginStore.Pending.Idle.INSTANCE}), executorFactory,
                new DeviceLoginReducer());
        return new DeviceLoginStoreImpl(create, deviceLoginStoreFactory);
    }
}
