/*
 * Wires up the subscriptions store. The constructor keeps the context, store factory, state keeper
 * and video source, and builds one SubscriptionsStoreImpl2 executor that receives the factory
 * itself. create() restores or builds the initial state, starts the store with the MonitorUser
 * event and wraps it in SubscriptionsStoreImpl. It then registers the wrapper with the state
 * keeper through SubscriptionsNoInternetFilter. The nested SubscriptionsMessage types are value
 * classes: equals and hashCode compare their fields, and the field-less singletons compare by
 * class.
 */
package live.sollevel.subscriptions.domain.store;

import android.content.Context;

import app.auth.ReportFormatter;

import app.config2.ConfigProvider;

import app.subscriptions.reducer.SubscriptionsReducer;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.List;
import java.util.Set;

import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainer;

import blocks.BlockType;

import statekeeper.StateKeeper;

import kotlin.jvm.internal.Intrinsics;

import video.sources.VideoIdSource;

public final class SubscriptionsStoreFactory {

    /**
     * Handed to each SubscriptionsReducer built in create().
     */
    public final Context context;
    public final StoreFactory storeFactory;
    /**
     * Read by create() for the saved state and by SubscriptionsStoreImpl.dispose to unregister.
     */
    public final StateKeeper stateKeeper;
    public final VideoIdSource videoManager;
    /**
     * Built once in the constructor and returned by the executor-factory lambda in create(). Every
     * store made by this factory therefore shares this one executor.
     */
    public final SubscriptionsStoreImpl2 executor;

    /**
     * Parameter order differs from NorvaTecStoreDeps: intentDelegatesFactory comes before
     * intentDelegates here, while the executor call below passes intentDelegates first.
     */
    public SubscriptionsStoreFactory(
            Context context,
            StoreFactory storeFactory,
            StateKeeper stateKeeper,
            VideoIdSource videoManager,
            ConfigProvider dispatchersProvider,
            Set intentDelegatesFactory,
            Set intentDelegates) {

        // context and intentDelegatesFactory are not null-checked; context is kept for the reducer.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(videoManager, "videoManager");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");

        this.context = context;
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.videoManager = videoManager;

        // The four fields above are already set when the executor receives this factory; only the
        // executor field itself is still null at that point.
        this.executor = new SubscriptionsStoreImpl2(dispatchersProvider, intentDelegates, intentDelegatesFactory, this);
    }

    /**
     * Builds the store from the saved state (else a loading one), starting it with MonitorUser, and
     * registers it with the state keeper under the same key.
     */
    public SubscriptionsStore create() {
        // A saved value under this key is cast to State; a null result means nothing has been
        // saved.
        SubscriptionsStore.State savedState = (SubscriptionsStore.State) stateKeeper.get("subscriptions_store_state");
        // Fallback state: every flag false, no error and an empty block container.
        SubscriptionsStore.State initialState = savedState == null
                ? new SubscriptionsStore.State(false, false, null, new SubscriptionsBlockContainer(), false, false) : savedState;
        // The bootstrapper sends MonitorUser when the store starts. The lambda hands back the
        // shared executor rather than creating a new one.
        Store store = storeFactory.create("SubscriptionsStore", true, initialState,
                new SimpleBootstrapper<>(SubscriptionsStore.Event.MonitorUser.INSTANCE), () -> executor,
                new SubscriptionsReducer(context));
        SubscriptionsStoreImpl subscriptionsStore = new SubscriptionsStoreImpl(store, this);
        // Uses the same key as the lookup above. The keeper receives SubscriptionsNoInternetFilter
        // to produce the value it stores for this wrapper.
        stateKeeper.register(subscriptionsStore, "subscriptions_store_state", SubscriptionsNoInternetFilter.INSTANCE);
        return subscriptionsStore;
    }

    /**
     * Each subtype carries the data for one change. equals and hashCode compare field values, not
     * identity, except that the singletons match any instance of their own class.
     */
    public abstract static class SubscriptionsMessage {

        /**
         * error must be non-null, unlike NorvaTec's UpdateErrorResult, so a null error cannot
         * travel in this message.
         */
        public static final class ErrorLoadingMessage extends SubscriptionsMessage {
            public final FullScreenError error;

            public ErrorLoadingMessage(FullScreenError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public final String toString() {
                // The text embeds the error's own toString.
                return "ErrorLoading(error=" + this.error + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorLoadingMessage)) {
                    return false;
                }
                ErrorLoadingMessage errorLoadingMessage = (ErrorLoadingMessage) other;
                if (!Intrinsics.areEqual(this.error, errorLoadingMessage.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferenced directly; the constructor has already rejected null.
                return this.error.hashCode();
            }
        }

        public static final class BeginLoadingMessage extends SubscriptionsMessage {
            public final Set<BlockType> types;

            /**
             * Accepts a set of any BlockType subtype. The unchecked cast keeps the same set
             * object, so later changes to the caller's set are visible through this message.
             */
            public BeginLoadingMessage(Set<? extends BlockType> types) {
                Intrinsics.checkNotNullParameter(types, "types");
                this.types = (Set<BlockType>) types;
            }

            @Override
            public final String toString() {
                return "BeginLoading(types=" + this.types + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BeginLoadingMessage)) {
                    return false;
                }
                BeginLoadingMessage beginLoadingMessage = (BeginLoadingMessage) other;
                // Set equality: same elements regardless of order, e.g. {A, B} equals {B, A}.
                if (!Intrinsics.areEqual(this.types, beginLoadingMessage.types)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.types.hashCode();
            }
        }

        public static final class ErrorBlockLoadingMessage extends SubscriptionsMessage {
            public final BlockType type;

            /**
             * type is not null-checked.
             */
            public ErrorBlockLoadingMessage(BlockType type) {
                this.type = type;
            }

            @Override
            public final String toString() {
                return "ErrorBlockLoading(type=" + this.type + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorBlockLoadingMessage)) {
                    return false;
                }
                ErrorBlockLoadingMessage errorBlockLoadingMessage = (ErrorBlockLoadingMessage) other;
                // Compared by reference with !=, not with equals.
                if (this.type != errorBlockLoadingMessage.type) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Delegates to the type's own hash, matching the reference comparison in equals.
                return this.type.hashCode();
            }
        }

        public static final class EndRefreshingMessage extends SubscriptionsMessage {

            /**
             * Shared instance. The class has no fields, so equals matches any EndRefreshingMessage
             * and hashCode returns one fixed value.
             */
            public static final EndRefreshingMessage INSTANCE = new EndRefreshingMessage();

            public final String toString() {
                return "EndRefreshing";
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EndRefreshingMessage)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -596304100;
            }
        }

        public static final class BeginRefreshingMessage extends SubscriptionsMessage {

            /**
             * Same pattern as EndRefreshingMessage: one shared instance, equality by class and a
             * constant hash.
             */
            public static final BeginRefreshingMessage INSTANCE = new BeginRefreshingMessage();

            public final String toString() {
                return "BeginRefreshing";
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BeginRefreshingMessage)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -553328918;
            }
        }

        public static final class UpdateUserAuthorizedMessage extends SubscriptionsMessage {
            public final boolean userAuthorized;

            public UpdateUserAuthorizedMessage(boolean userAuthorized) {
                this.userAuthorized = userAuthorized;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateUserAuthorized(userAuthorized=").append(this.userAuthorized).append(")").toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateUserAuthorizedMessage)) {
                    return false;
                }
                UpdateUserAuthorizedMessage updateUserAuthorizedMessage = (UpdateUserAuthorizedMessage) other;
                // Equal when both carry the same flag. The hash follows Boolean.hashCode, e.g.
                // true gives 1231 and false gives 1237.
                if (this.userAuthorized != updateUserAuthorizedMessage.userAuthorized) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.userAuthorized);
            }
        }

        public static final class UpdateNoSubscriptionsMessage extends SubscriptionsMessage {
            public final boolean noSubscriptions;

            public UpdateNoSubscriptionsMessage(boolean noSubscriptions) {
                this.noSubscriptions = noSubscriptions;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateNoSubscriptions(noSubscriptions=").append(this.noSubscriptions).append(")").toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateNoSubscriptionsMessage)) {
                    return false;
                }
                UpdateNoSubscriptionsMessage updateNoSubscriptionsMessage = (UpdateNoSubscriptionsMessage) other;
                // Same rule as UpdateUserAuthorizedMessage, applied to noSubscriptions.
                if (this.noSubscriptions != updateNoSubscriptionsMessage.noSubscriptions) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.noSubscriptions);
            }
        }

        public static final class UpdateHistoryViewsMessage extends SubscriptionsMessage {
            public final List<Record> views;

            /**
             * views must be non-null; the list is kept as given, without copying.
             */
            public UpdateHistoryViewsMessage(List<Record> views) {
                Intrinsics.checkNotNullParameter(views, "views");
                this.views = views;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdateHistoryViews(views="), this.views, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateHistoryViewsMessage)) {
                    return false;
                }
                UpdateHistoryViewsMessage updateHistoryViewsMessage = (UpdateHistoryViewsMessage) other;
                // Lists are equal when they hold equal records in the same order.
                if (!Intrinsics.areEqual(this.views, updateHistoryViewsMessage.views)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.views.hashCode();
            }
        }

        public static final class UpdateRecommendedMessage extends SubscriptionsMessage {
            public final List<Blog> streams;

            public UpdateRecommendedMessage(List<Blog> streams) {
                // streams must be non-null and is stored without copying.
                Intrinsics.checkNotNullParameter(streams, "streams");
                this.streams = streams;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdateRecommended(streams="), this.streams, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateRecommendedMessage)) {
                    return false;
                }
                UpdateRecommendedMessage updateRecommendedMessage = (UpdateRecommendedMessage) other;
                if (!Intrinsics.areEqual(this.streams, updateRecommendedMessage.streams)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.streams.hashCode();
            }
        }

        /**
         * Carries two blog lists, online and offline, which travel together in one message.
         */
        public static final class UpdateSubscriptionsMessage extends SubscriptionsMessage {
            public final List<Blog> offline;
            public final List<Blog> online;

            /**
             * Argument order is online then offline, the reverse of the field declarations;
             * neither list is null-checked.
             */
            public UpdateSubscriptionsMessage(List<Blog> online, List<Blog> offline) {
                this.online = online;
                this.offline = offline;
            }

            @Override
            public final String toString() {
                return "UpdateSubscriptions(online=" + this.online + ", offline=" + this.offline + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateSubscriptionsMessage)) {
                    return false;
                }
                UpdateSubscriptionsMessage updateSubscriptionsMessage = (UpdateSubscriptionsMessage) other;
                // Both lists must match element by element and in order for two messages to be
                // equal.
                if (!Intrinsics.areEqual(this.online, updateSubscriptionsMessage.online)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offline, updateSubscriptionsMessage.offline)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Combines as 31 * online.hashCode() + offline.hashCode(). For example, hashes 2
                // and 5 give 67, while swapping the lists gives 157, so which list is online
                // matters.
                int hashCode = this.online.hashCode() * 31;
                List<Blog> list = this.offline;
                return list.hashCode() + hashCode;
            }
        }

        public static final class SetVerticalOrientationMessage extends SubscriptionsMessage {

            /**
             * Field-less singleton: equality is by class alone and the hash is constant.
             */
            public static final SetVerticalOrientationMessage INSTANCE = new SetVerticalOrientationMessage();

            public final String toString() {
                return "SetVerticalOrientation";
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetVerticalOrientationMessage)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -1097670338;
            }
        }

        public static final class SetHorizontalOrientationMessage extends SubscriptionsMessage {

            /**
             * Counterpart to SetVerticalOrientationMessage, built the same way.
             */
            public static final SetHorizontalOrientationMessage INSTANCE = new SetHorizontalOrientationMessage();

            public final String toString() {
                return "SetHorizontalOrientation";
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetHorizontalOrientationMessage)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 1871217360;
            }
        }
    }
}
