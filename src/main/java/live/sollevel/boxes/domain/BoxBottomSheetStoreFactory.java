/*
 * Holds what is needed to build the box bottom sheet store: the MVIKotlin store factory, a
 * StateKeeper, a saved-state key for each instance and an executor built from the dispatcher
 * provider and two delegate sets. Result is the set of changes that BoxBottomSheetReducer applies
 * to State: a new product list, a new market link, and the ShowLoading and ShowEmpty singleton
 * markers. The two value results take their equality, hash and text from their single field.
 * boxArgs is null-checked but not stored.
 */
package live.sollevel.boxes.domain;


import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import java.util.List;

import live.sollevel.models.domain.boxes.BoxArgs;
import live.sollevel.models.domain.boxes.Product;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class BoxBottomSheetStoreFactory {
    public final BoxBottomSheetExecutorImpl executor;
    public final StoreFactory storeFactory;
    /**
     * BoxBottomSheetStoreDelegate reaches this StateKeeper and unregisters it on dispose.
     */
    public final StateKeeper stateKeeper;
    public final String stateKey;

    /**
     * The reducer knows only these four subclasses, so any new Result kind must be handled there
     * too, or reducing it throws.
     */
    public abstract static class Result {

        public static final class ShowBoxList extends Result {
            /**
             * Must not be null, as the constructor checks; the reducer puts this list into State
             * in place of the old one.
             */
            public final List<Product> products;

            public ShowBoxList(List<Product> products) {
                Intrinsics.checkNotNullParameter(products, "products");
                this.products = products;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowBoxList)) {
                    return false;
                }
                // Two ShowBoxList values are equal when their lists are equal element by element
                // under List.equals.
                return Intrinsics.areEqual(this.products, ((ShowBoxList) obj).products);
            }

            @Override
            public final int hashCode() {
                return this.products.hashCode();
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("ShowBoxList(products="), this.products, ")");
            }
        }

        public static final class UpdateMarketUrl extends Result {
            public final String link;

            public UpdateMarketUrl(String link) {
                // Only null is rejected; an empty link is accepted and stored as given.
                Intrinsics.checkNotNullParameter(link, "link");
                this.link = link;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateMarketUrl)) {
                    return false;
                }
                return Intrinsics.areEqual(this.link, ((UpdateMarketUrl) obj).link);
            }

            @Override
            public final int hashCode() {
                return this.link.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateMarketUrl(link=").append(this.link).append(")").toString();
            }
        }

        public static final class ShowLoading extends Result {
            /**
             * Equality is by identity here, so always pass INSTANCE, because a newly constructed
             * ShowLoading would not match in the reducer.
             */
            public static final ShowLoading INSTANCE = new ShowLoading();
        }

        public static final class ShowEmpty extends Result {
            public static final ShowEmpty INSTANCE = new ShowEmpty();
        }
    }

    /**
     * The parameters come as main then io, yet the executor is handed them as io then main, which
     * is the order its constructor expects.
     */
    public BoxBottomSheetStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, BoxArgs boxArgs, ConfigProvider dispatchersProvider, Set mainScopeIntentActorFactory, Set ioScopeIntentActorFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(boxArgs, "boxArgs");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // saved-state key made unique per store instance by the creation time
        this.stateKey = ReportFormatter.format(new Object[]{System.currentTimeMillis()}, 1, "box_bottom_sheet_channel_store_state_%d", "format(...)");
        // The executor is created once per factory, when the factory is constructed.
        this.executor = new BoxBottomSheetExecutorImpl(dispatchersProvider, ioScopeIntentActorFactory, mainScopeIntentActorFactory);
    }
}
