/*
 * Holds what is needed to build the moments store: the MVIKotlin store factory, a state keeper, a
 * state key per instance, and an executor built from the dispatcher provider and the delegate
 * sets. Also defines StoreAction, the messages the reducer applies to State. The four nested
 * subclasses each carry one value, reject null in their constructor, and compare, hash and print
 * by that value, in the manner of a Kotlin data class. UpdateBlocks, in its own file, is a further
 * StoreAction.
 */
package live.sollevel.moments.domain.moments.store;



import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.videofilter.domain.Orders;
import live.sollevel.videofilter.domain.TimeFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import statekeeper.StateKeeper;

public final class MomentsStoreFactory {
    /**
     * Built in the constructor from the dispatcher provider and the delegate sets, which the
     * factory does not keep.
     */
    public final MomentsStoreExecutor executor;
    public final StoreFactory storeFactory;
    /**
     * Read by MomentsStoreImpl.dispose, which calls unregister on it.
     */
    public final StateKeeper stateKeeper;
    public final String stateKey;

    /**
     * Base of the actions handled by MomentsStoreReducer.reduce; a subclass that reduce does not
     * know makes it throw NoWhenBranchMatchedException.
     */
    public static abstract class StoreAction {

        /**
         * Replaces only the order in State.
         */
        public static final class SelectOrder extends StoreAction {
            public final Orders order;

            public SelectOrder(Orders order) {
                Intrinsics.checkNotNullParameter(order, "order");
                this.order = order;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The order is compared by reference with !=, not with equals.
                if (!(obj instanceof SelectOrder) || this.order != ((SelectOrder) obj).order) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.order.hashCode();
            }

            @Override
            public final String toString() {
                return "SelectOrder(order=" + this.order + ")";
            }
        }

        /**
         * Replaces only the time filter in State.
         */
        public static final class SelectTimeFilter extends StoreAction {
            public final TimeFilter timeFilter;

            public SelectTimeFilter(TimeFilter timeFilter) {
                Intrinsics.checkNotNullParameter(timeFilter, "timeFilter");
                this.timeFilter = timeFilter;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The time filter is compared by reference with !=, not with equals.
                if (!(obj instanceof SelectTimeFilter) || this.timeFilter != ((SelectTimeFilter) obj).timeFilter) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.timeFilter.hashCode();
            }

            @Override
            public final String toString() {
                return "SelectTimeFilter(timeFilter=" + this.timeFilter + ")";
            }
        }

        /**
         * Replaces only the blog in State; moments already marked keep the blog they were built
         * with.
         */
        public static final class UpdateBlog extends StoreAction {
            public final Blog blog;

            public UpdateBlog(Blog blog) {
                Intrinsics.checkNotNullParameter(blog, "blog");
                this.blog = blog;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Compared with equals, unlike the reference checks in the two actions above, so
                // two equal Blog objects make equal actions.
                if (!(obj instanceof UpdateBlog) || !Intrinsics.areEqual(this.blog, ((UpdateBlog) obj).blog)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.blog.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateBlog(blog=").append(this.blog).append(")").toString();
            }
        }

        /**
         * Sets the moment server id and makes the reducer re-mark the existing moments against it.
         */
        public static final class UpdateMomentServerId extends StoreAction {
            public final String momentServerId;

            public UpdateMomentServerId(String momentServerId) {
                Intrinsics.checkNotNullParameter(momentServerId, "momentServerId");
                this.momentServerId = momentServerId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateMomentServerId) || !Intrinsics.areEqual(this.momentServerId, ((UpdateMomentServerId) obj).momentServerId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.momentServerId.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateMomentServerId(momentServerId=").append(this.momentServerId).append(")").toString();
            }
        }
    }

    public MomentsStoreFactory(app.config2.ConfigProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set intentDelegates, Set actionDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Key made from the clock at construction; for example, millis 12345 gives
        // "moments_store_state_12345". Factories made in different milliseconds therefore get
        // different keys.
        this.stateKey = String.format("moments_store_state_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        this.executor = new MomentsStoreExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
