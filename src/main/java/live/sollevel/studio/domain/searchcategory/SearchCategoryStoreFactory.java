/*
 * Gathers what the SearchCategory store is built from: the store factory, the state keeper, a key
 * stamped with the creation time, and one executor built from the dispatchers provider and two
 * delegate sets. It also defines each SearchCategoryResult that the executor dispatches and
 * SearchCategoryReducer consumes. Each subclass carries the new value of one or two state fields,
 * and its equals, hashCode and toString work over just those values.
 */
package live.sollevel.studio.domain.searchcategory;



import app.config2.ConfigProvider;


import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.domain.category.Category;

import statekeeper.StateKeeper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SearchCategoryStoreFactory {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    /**
     * For example "search_category_store_state_1000" for a factory created at 1000 ms; the suffix
     * comes from System.currentTimeMillis().
     */
    public final String stateKey;
    public final SearchCategoryExecutor executor;

    public SearchCategoryStoreFactory(ConfigProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory,
                                      Set intentDelegates,
                                      Set effectIntentDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        // intentDelegates is null-checked here, but effectIntentDelegatesFactory is not.
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Key made unique by the creation time
        this.stateKey = String.format("search_category_store_state_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        // Both sets go to the executor in the order they arrive, so intentDelegates fills its
        // first delegate slot.
        this.executor = new SearchCategoryExecutor(dispatchersProvider, intentDelegates, effectIntentDelegatesFactory);
    }

    public static abstract class SearchCategoryResult {

        /**
         * Carries the value for the state's error field. The constructor accepts only a
         * RetryError, but the field is typed as the wider FullScreenError.
         */
        public static final class UpdateError extends SearchCategoryResult {
            public final FullScreenError error;

            public UpdateError(FullScreenError.RetryError retryError) {
                this.error = retryError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateError)) {
                    return false;
                }
                UpdateError updateError = (UpdateError) obj;
                if (!Intrinsics.areEqual(this.error, updateError.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A null error hashes to 0. This matches equals, which treats two null errors as
                // equal through Intrinsics.areEqual.
                FullScreenError fullScreenError = this.error;
                return fullScreenError == null ? 0 : fullScreenError.hashCode();
            }

            @Override
            public final String toString() {
                // The error is joined with string concatenation, so a null error prints as null
                // instead of throwing.
                return "UpdateError(error=" + this.error + ")";
            }
        }

        /**
         * Replaces both category lists in one step. The constructor takes the lifecycle list first
         * and the game list second.
         */
        public static final class UpdateCategories extends SearchCategoryResult {
            /**
             * The reducer copies lifecycleCategories into the first state field and gameCategories
             * into the second.
             */
            public final List<Category> gameCategories;
            public final List<Category> lifecycleCategories;

            public UpdateCategories(List arrayList, List arrayList2) {
                this.lifecycleCategories = arrayList;
                this.gameCategories = arrayList2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateCategories)) {
                    return false;
                }
                UpdateCategories updateCategories = (UpdateCategories) obj;
                if (!Intrinsics.areEqual(this.lifecycleCategories, updateCategories.lifecycleCategories)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gameCategories, updateCategories.gameCategories)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is 31 times the lifecycle hash plus the game hash; for example, list
                // hashes 2 and 5 give 67. Both lists have hashCode called on them directly, so
                // neither may be null.
                return gameCategories.hashCode() + (lifecycleCategories.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return "UpdateCategories(lifecycleCategories=" + this.lifecycleCategories + ", gameCategories=" + this.gameCategories + ")";
            }
        }

        /**
         * The no-argument constructor always sets isLoading to true, so this result can only
         * switch loading on. In the reducer, only UpdateCategories switches it off.
         */
        public static final class UpdateLoading extends SearchCategoryResult {
            public final boolean isLoading;

            public UpdateLoading() {
                this.isLoading = true;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateLoading(isLoading=").append(this.isLoading).append(")").toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateLoading)) {
                    return false;
                }
                UpdateLoading updateLoading = (UpdateLoading) obj;
                // Equality just compares the flags, and since every instance holds true, any two
                // instances are equal.
                if (this.isLoading == updateLoading.isLoading) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isLoading);
            }
        }

        public static final class UpdateQuery extends SearchCategoryResult {
            public final String query;

            public UpdateQuery(String str) {
                // The query must be non-null. An empty string is allowed, and the executor uses it
                // to clear the query.
                Intrinsics.checkNotNullParameter(str, "query");
                this.query = str;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateQuery(query=").append(this.query).append(")").toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateQuery)) {
                    return false;
                }
                UpdateQuery updateQuery = (UpdateQuery) obj;
                if (!Intrinsics.areEqual(this.query, updateQuery.query)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.query.hashCode();
            }
        }

        /**
         * Carries the new tab state; the constructor rejects null.
         */
        public static final class UpdateTabState extends SearchCategoryResult {
            public final SearchCategoryStore.TabState state;

            public UpdateTabState(SearchCategoryStore.TabState tabState) {
                Intrinsics.checkNotNullParameter(tabState, "state");
                this.state = tabState;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateTabState)) {
                    return false;
                }
                UpdateTabState updateTabState = (UpdateTabState) obj;
                // Tab states are compared by reference, so two results are equal only when they
                // hold the same TabState instance.
                if (this.state == updateTabState.state) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                // Hashes the tab state itself; the constructor's null check keeps this call from
                // failing.
                return state.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateTabState(state=" + this.state + ")";
            }
        }
    }
}
