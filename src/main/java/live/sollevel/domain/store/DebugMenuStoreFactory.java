/*
 * Holds the debug-menu store's collaborators and defines its reducer messages. The constructor
 * keeps the store factory, the state keeper and the store-type provider, then builds the executor
 * and hands it this object. Each DebugMenuAction subclass is a value message: the executor
 * dispatches it, and DebugMenuStoreReducer turns it into a copy of State with one field replaced.
 */
package live.sollevel.domain.store;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.logger.StoreType;
import server.ServerType;

import app.startup.StoreTypeProvider;
import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class DebugMenuStoreFactory {

    public final StoreFactory storeFactory;

    /**
     * Unregistered by DebugMenuStoreImpl.dispose after the wrapped store has been disposed.
     */
    public final StateKeeper stateKeeper;

    public final DebugMenuStoreExecutor executor;

    public final StoreTypeProvider storeTypeProvider;

    /**
     * Only storeFactory, stateKeeper and dispatchersProvider are null-checked here. The store-type
     * provider and the two delegate sets are stored or passed on as given.
     */
    public DebugMenuStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, Object viewModelLazy, StoreTypeProvider storeTypeProvider, Set actionsDelegates, Set intentsDelegates, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Assigned before the executor is created. The executor reads this field through its
        // factory reference whenever it handles SetStoreType.
        this.storeTypeProvider = storeTypeProvider;
        this.executor = new DebugMenuStoreExecutor(dispatchersProvider, actionsDelegates, intentsDelegates, this);
    }

    /**
     * Base type of the reducer messages. DebugMenuStoreReducer throws for any subclass it does not
     * list, so a new subclass also needs a branch there. Each toString prints the subclass name
     * without the Action suffix.
     */
    public static abstract class DebugMenuAction {

        public static final class SetStoreTypeAction extends DebugMenuAction {

            public final StoreType storeType;

            /**
             * storeType must not be null; the check throws before the field is set.
             */
            public SetStoreTypeAction(StoreType storeType) {
                Intrinsics.checkNotNullParameter(storeType, "storeType");
                this.storeType = storeType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetStoreTypeAction)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.storeType, ((SetStoreTypeAction) obj).storeType)) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return this.storeType.hashCode();
            }

            @Override
            public final String toString() {
                return "SetStoreType(storeType=" + this.storeType + ")";
            }
        }

        /**
         * Carries no data, so every instance equals every other. hashCode is always
         * Boolean.hashCode(false), which is 1237, and toString always reports false, matching the
         * reducer, which sets the flag to false.
         */
        public static final class UpdateAlphaDeepLinkStateAction extends DebugMenuAction {

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateAlphaDeepLinkStateAction)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(false);
            }

            @Override
            public final String toString() {
                return "UpdateAlphaDeepLinkState(isAlphaDeepLinkEnabled=false)";
            }
        }

        public static final class UpdatePushInfoAction extends DebugMenuAction {

            public final String service;

            public final String token;

            public UpdatePushInfoAction(String service, String token) {
                this.service = service;
                this.token = token;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePushInfoAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.service, ((UpdatePushInfoAction) obj).service)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.token, ((UpdatePushInfoAction) obj).token)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Combines the two field hashes in the usual way. For service "a" (hash 97) and
                // token "b" (hash 98), the result is 97 * 31 + 98 = 3105.
                return (this.service.hashCode() * 31) + this.token.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdatePushInfo(service=" + this.service + ", token=" + this.token + ")";
            }
        }

        public static final class UpdateServerAction extends DebugMenuAction {

            public final ServerType serverType;

            public UpdateServerAction(ServerType serverType) {
                this.serverType = serverType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateServerAction)) {
                    return false;
                }
                // Compares serverType by identity (==), not by equals().
                return this.serverType == ((UpdateServerAction) obj).serverType;
            }

            @Override
            public final int hashCode() {
                return this.serverType.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateServer(serverType=" + this.serverType + ")";
            }
        }

        public static final class UpdateWidgetsBranchAction extends DebugMenuAction {

            public final String branchName;

            public UpdateWidgetsBranchAction(String branchName) {
                this.branchName = branchName;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateWidgetsBranchAction)) {
                    return false;
                }
                // Intrinsics.areEqual counts two null branch names as equal and otherwise falls
                // back to equals().
                if (!Intrinsics.areEqual(this.branchName, ((UpdateWidgetsBranchAction) obj).branchName)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.branchName.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateWidgetsBranch(branchName=" + this.branchName + ")";
            }
        }
    }
}
