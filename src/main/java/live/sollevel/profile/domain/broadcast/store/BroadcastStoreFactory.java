/*
 * Holds what the broadcast store is built from: the MVIKotlin store factory, the state keeper, a
 * state key, and a BroadcastExecutor created eagerly in the constructor. It also declares the
 * BroadcastResult types that the executor and BroadcastReducer are typed over. Each result type
 * has value-based equals, hashCode and toString. BroadcastStoreImpl reaches back into this factory
 * for stateKeeper when it is disposed.
 */
package live.sollevel.profile.domain.broadcast.store;


import app.auth.ReportFormatter;

import app.config2.ConfigProvider;

import java.util.Set;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.vkplay.commonui.error.FullScreenError;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastStoreFactory {

    public final StoreFactory storeFactory;
    /**
     * Shared with BroadcastStoreImpl, whose dispose unregisters it after disposing the store.
     */
    public final StateKeeper stateKeeper;
    public final String stateKey;
    public final BroadcastExecutor executor;

    public BroadcastStoreFactory(ConfigProvider dispatchersProvider,
            StateKeeper stateKeeper,
            StoreFactory storeFactory,
            Set set,
            Set set2) {

        // These checks run before any field is assigned, so a null store factory, state keeper or
        // dispatcher provider fails construction. The two sets are not checked.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");

        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Computed once from the broadcast_store_state_%d pattern and System.currentTimeMillis, so
        // the key stays fixed for the life of this factory.
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "broadcast_store_state_%d", "format(...)");
        // Built here once, so every store made from this factory shares the same executor
        // instance.
        this.executor = new BroadcastExecutor(dispatchersProvider, set, set2);
    }

    /**
     * Reducer inputs. BroadcastReducer handles ShowError, UpdateCredentials and StartLoading and
     * throws for any other subclass.
     */
    public abstract static class BroadcastResult {

        public static final class ShowError extends BroadcastResult {
            public final FullScreenError error;

            /**
             * Rejecting null here lets hashCode call error.hashCode without a null branch.
             */
            public ShowError(FullScreenError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ShowError) {
                        ShowError showError = (ShowError) obj;
                        if (Intrinsics.areEqual(this.error, showError.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                return "ShowError(error=" + this.error + ")";
            }
        }

        public static final class UpdateCredentials extends BroadcastResult {
            public final String keyBroadcast;
            public final String urlBroadcast;

            /**
             * The URL comes first in this constructor, while the reducer reads the fields by name.
             * Passing the arguments in key-then-URL order would silently swap them in state.
             */
            public UpdateCredentials(String urlBroadcast, String keyBroadcast) {
                Intrinsics.checkNotNullParameter(urlBroadcast, "urlBroadcast");
                Intrinsics.checkNotNullParameter(keyBroadcast, "keyBroadcast");
                this.urlBroadcast = urlBroadcast;
                this.keyBroadcast = keyBroadcast;
            }

            @Override
            public String toString() {
                return new StringBuilder("UpdateCredentials(urlBroadcast=").append(this.urlBroadcast).append(", keyBroadcast=").append(this.keyBroadcast).append(")").toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof UpdateCredentials) {
                        UpdateCredentials updateCredentials = (UpdateCredentials) obj;
                        if (Intrinsics.areEqual(this.urlBroadcast, updateCredentials.urlBroadcast) && Intrinsics.areEqual(this.keyBroadcast, updateCredentials.keyBroadcast)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two hashes as 31 times the URL hash plus the key hash. For example,
                // a URL hash of 2 and a key hash of 5 give 67. Both fields are also the ones
                // compared in equals.
                return this.keyBroadcast.hashCode() + (this.urlBroadcast.hashCode() * 31);
            }
        }

        public static final class StartLoading extends BroadcastResult {
            /**
             * Shared instance. equals still accepts any StartLoading, so a second instance would
             * compare equal too.
             */
            public static final StartLoading INSTANCE = new StartLoading();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof StartLoading;
            }

            @Override
            public int hashCode() {
                // A fixed value stays consistent with equals, because all StartLoading instances
                // are equal.
                return 2013499339;
            }

            @Override
            public String toString() {
                return "StartLoading";
            }
        }
    }
}
