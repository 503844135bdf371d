/*
 * Holds what is needed to build the subscription listing store: the library store factory, the
 * state keeper, a store name and state key derived at construction, and an executor built from the
 * injected dispatcher provider and delegate sets. It also defines the result type the reducer
 * consumes. Its single kind, UpdateBlocks, carries a whole replacement block list. The store name
 * comes from the source class's canonical name and a fixed suffix.
 */
package live.boosty.domain.listing.subscriptions;


import app.config2.ConfigProvider;

import java.util.Set;

import java.util.ArrayList;
import java.util.List;

import live.boosty.domain.listing.ListingBlock;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import utils.HashUtils;

public final class SubscriptionListingStoreFactory {

    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final SubscriptionListingExecutor executor;
    public final String storeName;
    public final String stateKey;

    public SubscriptionListingStoreFactory(com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory, StateKeeper stateKeeper, SubscriptionListingSource loadingSource, ConfigProvider dispatchersProvider, Set intentDelegates, Set intentDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(loadingSource, "loadingSource");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.storeName = HashUtils.hashName(SubscriptionListingSource.class.getCanonicalName(), "_store");
        // The key appends the construction time in milliseconds, so two factories built at
        // different milliseconds get different keys for the same store name.
        this.stateKey = storeName + "_state_" + System.currentTimeMillis();
        // The first delegate set goes to the executor's action-delegate parameter and the second
        // to its intent-delegate parameter.
        this.executor = new SubscriptionListingExecutor(dispatchersProvider, intentDelegates, intentDelegatesFactory);
    }

    // Results passed to the reducer
    public abstract static class SubscriptionListingResult {

        /**
         * Equality and hash code depend only on the block list, so two results with equal lists
         * compare equal.
         */
        public static final class UpdateBlocks extends SubscriptionListingResult {

            public final List<ListingBlock> blocks;

            public UpdateBlocks(ArrayList blocks) {
                this.blocks = blocks;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateBlocks(blocks=").append(blocks).append(")").toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateBlocks)) {
                    return false;
                }
                UpdateBlocks updateBlocks = (UpdateBlocks) obj;
                if (!Intrinsics.areEqual(this.blocks, updateBlocks.blocks)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.blocks.hashCode();
            }
        }
    }
}
