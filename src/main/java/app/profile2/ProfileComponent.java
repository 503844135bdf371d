/*
 * Holds the store factory, state keeper and store type provider for the profile store, and builds
 * the ProfileExecutor, handing it this component so it can read the store type when a command
 * arrives. The nested ProfileAction classes are the messages that executor dispatches. Each one
 * wraps a single field, and equals, hashCode and toString all derive from that field, so two
 * messages with equal payloads compare equal and hash alike.
 */
package app.profile2;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import kotlin.jvm.internal.Intrinsics;
import com.dravotra.core.auth.User;

import app.config2.ConfigProvider;

import java.util.Set;

import live.sollevel.logger.StoreType;

import statekeeper.StateKeeper;

import app.startup.StoreTypeProvider;

public final class ProfileComponent {
    public final StoreFactory storeFactory;
    /**
     * ProfileStoreImpl.dispose calls unregister on this keeper right after disposing the delegate
     * store.
     */
    public final StateKeeper stateKeeper;
    /**
     * ProfileExecutor reads lazyStoreType from this provider each time it handles the SetStoreType
     * command, not at construction.
     */
    public final StoreTypeProvider stateSource;
    /**
     * Created once in the constructor with this component as its owner; it is never replaced.
     */
    public final ProfileExecutor executor;

    /** Messages the executor dispatches to update the profile state. */
    public abstract static class ProfileAction {

        /**
         * Carries the store type read from stateSource; the constructor fails fast when given
         * null, so hashCode can call storeType.hashCode without a null guard.
         */
        public static final class SetStoreType extends ProfileAction {

            public final StoreType storeType;

            public SetStoreType(StoreType storeType) {
                Intrinsics.checkNotNullParameter(storeType, "storeType");
                this.storeType = storeType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetStoreType)) {
                    return false;
                }
                SetStoreType setStoreType = (SetStoreType) obj;
                // areEqual is null-safe, though storeType cannot be null once constructed.
                return Intrinsics.areEqual(this.storeType, setStoreType.storeType);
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

        public static final class UpdateIsLoading extends ProfileAction {

            public final boolean isLoading;

            public UpdateIsLoading(boolean isLoading) {
                this.isLoading = isLoading;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateIsLoading)) {
                    return false;
                }
                UpdateIsLoading updateIsLoading = (UpdateIsLoading) obj;
                return this.isLoading == updateIsLoading.isLoading;
            }

            @Override
            public final int hashCode() {
                // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible
                // messages hash differently.
                return Boolean.hashCode(this.isLoading);
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateIsLoading(isLoading=").append(this.isLoading).append(")").toString();
            }
        }

        public static final class UpdateUser extends ProfileAction {

            public final User user;

            /**
             * The user may be null: hashCode then returns 0, and equals treats two messages with
             * null users as equal.
             */
            public UpdateUser(User user) {
                this.user = user;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateUser)) {
                    return false;
                }
                UpdateUser updateUser = (UpdateUser) obj;
                return Intrinsics.areEqual(this.user, updateUser.user);
            }

            @Override
            public final int hashCode() {
                User user = this.user;
                if (user == null) {
                    return 0;
                }
                return user.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateUser(user=" + this.user + ")";
            }
        }

        public static final class UpdateUserOfferUrl extends ProfileAction {

            public final String offerUrl;

            public UpdateUserOfferUrl(String str) {
                // No null check here, so a missing offer URL is stored as null; hashCode then
                // returns 0 and toString prints offerUrl=null.
                this.offerUrl = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateUserOfferUrl)) {
                    return false;
                }
                UpdateUserOfferUrl updateUserOfferUrl = (UpdateUserOfferUrl) obj;
                return Intrinsics.areEqual(this.offerUrl, updateUserOfferUrl.offerUrl);
            }

            @Override
            public final int hashCode() {
                String str = this.offerUrl;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateUserOfferUrl(offerUrl=").append(this.offerUrl).append(")").toString();
            }
        }
    }

    /**
     * storeFactory, stateKeeper, dispatchersProvider and intentDelegates are checked for null;
     * storeTypeProvider and intentDelegatesFactory are stored or passed on as given.
     */
    public ProfileComponent(StoreFactory storeFactory, StateKeeper stateKeeper, StoreTypeProvider storeTypeProvider, ConfigProvider dispatchersProvider, Set intentDelegates, Set intentDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.stateSource = storeTypeProvider;
        // Built last, after every field is set; the executor only keeps the reference in its
        // constructor and reads stateSource later.
        this.executor = new ProfileExecutor(dispatchersProvider, intentDelegates, intentDelegatesFactory, this);
    }
}
