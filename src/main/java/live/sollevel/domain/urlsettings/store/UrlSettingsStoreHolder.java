/*
 * Holds the URL-settings store's collaborators and defines its single reducer message. The
 * constructor null-checks and keeps the store factory and the state keeper. It then builds an
 * executor from the dispatchers provider and the two delegate sets. Unlike the debug-menu factory,
 * this holder gives the executor no reference back to itself.
 */
package live.sollevel.domain.urlsettings.store;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class UrlSettingsStoreHolder {

    public final StoreFactory storeFactory;

    /**
     * Unregistered by UrlSettingsStoreImpl.dispose after the wrapped store has been disposed.
     */
    public final StateKeeper stateKeeper;

    public final UrlSettingsStoreExecutor executor;

    public UrlSettingsStoreHolder(ConfigProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set actionsDelegates, Set intentsDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.executor = new UrlSettingsStoreExecutor(dispatchersProvider, actionsDelegates, intentsDelegates);
    }

    public static abstract class UrlSettingsAction {

        /**
         * Value message holding the two strings that UrlSettingsReducer copies straight into a new
         * State. equals compares both fields, and areEqual counts two nulls as equal.
         */
        public static final class ApplyUrlSettingsAction extends UrlSettingsAction {
            public final String wsApiBaseUrl;
            public final String wsHeaderOriginUrl;

            public ApplyUrlSettingsAction(String wsApiBaseUrl, String wsHeaderOriginUrl) {
                this.wsApiBaseUrl = wsApiBaseUrl;
                this.wsHeaderOriginUrl = wsHeaderOriginUrl;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ApplyUrlSettingsAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(wsApiBaseUrl, ((ApplyUrlSettingsAction) obj).wsApiBaseUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(wsHeaderOriginUrl, ((ApplyUrlSettingsAction) obj).wsHeaderOriginUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Uses the same scheme as UpdatePushInfoAction: field hashes 97 and 98 give 97 *
                // 31 + 98 = 3105.
                return wsApiBaseUrl.hashCode() * 31 + wsHeaderOriginUrl.hashCode();
            }

            @Override
            public final String toString() {
                return "ApplyUrlSettings(wsApiBaseUrl=" + wsApiBaseUrl + ", wsHeaderOriginUrl=" + wsHeaderOriginUrl + ")";
            }
        }
    }
}
