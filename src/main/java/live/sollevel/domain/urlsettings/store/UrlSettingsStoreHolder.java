package live.sollevel.domain.urlsettings.store;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * Holds the store factory, the state keeper and the executor that the URL settings store is built
 * from.
 */
public final class UrlSettingsStoreHolder {

    public final StoreFactory storeFactory;

    public final StateKeeper stateKeeper;

    public final UrlSettingsStoreExecutor executor;

    /**
     * Unlike DebugMenuStoreFactory, this holder does not pass itself to the executor, because that
     * executor defines no handlers that need it.
     */
    public UrlSettingsStoreHolder(ConfigProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set actionsDelegates, Set intentsDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The executor is created last, after the null checks and the field assignments.
        this.executor = new UrlSettingsStoreExecutor(dispatchersProvider, actionsDelegates, intentsDelegates);
    }

    /**
     * Reducer messages. UrlSettingsReducer handles only ApplyUrlSettingsAction.
     */
    public static abstract class UrlSettingsAction {

        public static final class ApplyUrlSettingsAction extends UrlSettingsAction {

            /**
             * Any two instances compare as equal.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ApplyUrlSettingsAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(null, null)) {
                    return false;
                }
                if (!Intrinsics.areEqual(null, null)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "ApplyUrlSettings(wsApiBaseUrl=null, wsHeaderOriginUrl=null)";
            }
        }
    }
}
