package live.sollevel.domain.store;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.logger.StoreType;

import app.startup.StoreTypeProvider;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * Holds what the debug menu store is built from and defines the messages the executor sends to the
 * reducer.
 */
public final class DebugMenuStoreFactory {

    public final StoreFactory storeFactory;

    public final StateKeeper stateKeeper;

    public final DebugMenuStoreExecutor executor;

    public final StoreTypeProvider storeTypeProvider;

    /**
     * Only storeFactory, stateKeeper and dispatchersProvider are null-checked. storeTypeProvider
     * and the delegate holders are stored or passed on as given.
     */
    public DebugMenuStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, h2.p0_2 viewModelLazy, StoreTypeProvider storeTypeProvider, Set actionsDelegates, Set intentsDelegates, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.storeTypeProvider = storeTypeProvider;
        // Built after the fields are assigned. The executor keeps this factory and reads
        // storeTypeProvider from it each time SetStoreType runs.
        this.executor = new DebugMenuStoreExecutor(dispatchersProvider, actionsDelegates, intentsDelegates, this);
    }

    /**
     * Reducer messages. Each subclass has its own branch in DebugMenuStoreReducer, so a new
     * subclass needs a new branch there or the reducer throws.
     */
    public static abstract class DebugMenuAction {

        /**
         * Carries the store type that the executor read from StoreTypeProvider. The reducer copies
         * it into State.
         */
        public static final class SetStoreTypeAction extends DebugMenuAction {

            public final StoreType storeType;

            public SetStoreTypeAction(StoreType storeType) {
                // Null is rejected here, so hashCode can call storeType.hashCode() without a
                // check.
                Intrinsics.checkNotNullParameter(storeType, "storeType");
                this.storeType = storeType;
            }

            /**
             * Value equality on storeType, consistent with hashCode.
             */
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
         * Has no fields, so all instances are equal to each other and share one constant hash.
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

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePushInfoAction)) {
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
                return "UpdatePushInfo(service=null, token=null)";
            }
        }

        /**
         * Has no fields, so equals treats any two instances as equal.
         */
        public static final class UpdateServerAction extends DebugMenuAction {

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateServerAction)) {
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
                return "UpdateServer(serverType=null)";
            }
        }

        public static final class UpdateWidgetsBranchAction extends DebugMenuAction {

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateWidgetsBranchAction)) {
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
                return "UpdateWidgetsBranch(branchName=null)";
            }
        }
    }
}
