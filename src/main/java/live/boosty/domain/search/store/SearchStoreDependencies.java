/*
 * Bundles what the search store needs at creation: dispatchers, the state keeper, the store
 * factory, a per-instance state key and a ready-built executor. It also defines the messages that
 * carry results from the executor toward the state. The constructor null-checks every argument,
 * builds the key from the current time and constructs the executor from the two delegate sets,
 * which it does not keep. Each message with data gets value semantics from its own equals,
 * hashCode and toString, while the messages without data are shared singletons.
 */
package live.boosty.domain.search.store;

import app.auth.ReportFormatter;
import java.util.Set;
import com.dravotra.coroutines.DispatchersProvider;
import live.boosty.domain.search.SearchBlock;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchStoreDependencies {

    public final DispatchersProvider dispatchersProvider;
    /**
     * One executor is created per dependencies object and exposed for whoever builds the store.
     */
    public final SearchActionExecutor executor;
    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;
    public final statekeeper.StateKeeper stateKeeper;
    /**
     * Key under which the store state is saved; it is fixed at construction and stays the same for
     * the lifetime of this object.
     */
    public final String stateKey;

    public SearchStoreDependencies(DispatchersProvider dispatchersProvider,
                                   statekeeper.StateKeeper stateKeeper,
                                   com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory,
                                   Set intentDelegates,
                                   Set actionDelegates) {
        // The checks run before any field is assigned or the executor is created, so a null
        // argument throws before any of that work happens.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        // Key of the form search_state_<creation time in ms>
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "search_state_%d", "format(...)");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        // The delegate sets are used only here; this object keeps the executor, not the sets.
        this.executor = new SearchActionExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }

    /**
     * Base type for the messages the executor sends with dispatch; each subclass is either a
     * singleton without data or a wrapper around one field.
     */
    public static abstract class SearchStoreMessage {

        /**
         * Messages without data have one shared INSTANCE and no equals override, so two references
         * are equal only when they are that same object.
         */
        public static final class ClearSearchHistory extends SearchStoreMessage {
            public static final ClearSearchHistory INSTANCE = new ClearSearchHistory();
        }

        public static final class ResetSearchResults extends SearchStoreMessage {
            public static final ResetSearchResults INSTANCE = new ResetSearchResults();
        }

        public static final class ShowEmptyResults extends SearchStoreMessage {
            public static final ShowEmptyResults INSTANCE = new ShowEmptyResults();
        }

        public static final class ShowLoading extends SearchStoreMessage {
            public static final ShowLoading INSTANCE = new ShowLoading();
        }

        /**
         * Carries the category result blocks; the constructor rejects null and keeps the caller's
         * list as given, with no copy, so later changes to that list show through this message.
         */
        public static final class UpdateCategorySearchResults extends SearchStoreMessage {

            public final List<SearchBlock> categories;

            public UpdateCategorySearchResults(List<? extends SearchBlock> searchBlockCategories) {
                Intrinsics.checkNotNullParameter(searchBlockCategories, "searchBlockCategories");
                // The cast only narrows the generic element type for reading; nothing is converted
                // or copied.
                this.categories = (List<SearchBlock>) searchBlockCategories;
            }

            @Override
            public final String toString() {
                // The text is built from the prefix, the list and a closing parenthesis through
                // ReportFormatter.appendList.
                return ReportFormatter.appendList(new StringBuilder("UpdateCategorySearchResults(searchBlockCategories="), this.categories, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateCategorySearchResults)) {
                    return false;
                }
                UpdateCategorySearchResults updateCategorySearchResults = (UpdateCategorySearchResults) obj;
                // Two messages are equal when their lists are equal under List.equals, which
                // compares element by element, so order matters.
                return Intrinsics.areEqual(this.categories, updateCategorySearchResults.categories);
            }

            @Override
            public final int hashCode() {
                // Agrees with equals, because equal lists give equal hash codes; the constructor
                // check means the list is never null here.
                return this.categories.hashCode();
            }
        }

        /**
         * Same shape as UpdateCategorySearchResults, but it holds the channel result blocks.
         */
        public static final class UpdateChannelSearchResults extends SearchStoreMessage {

            public final List<SearchBlock> channels;

            public UpdateChannelSearchResults(List<? extends SearchBlock> searchBlockChannels) {
                Intrinsics.checkNotNullParameter(searchBlockChannels, "searchBlockChannels");
                this.channels = (List<SearchBlock>) searchBlockChannels;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdateChannelSearchResults(searchBlockChannels="), this.channels, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateChannelSearchResults)) {
                    return false;
                }
                UpdateChannelSearchResults updateChannelSearchResults = (UpdateChannelSearchResults) obj;
                return Intrinsics.areEqual(this.channels, updateChannelSearchResults.channels);
            }

            @Override
            public final int hashCode() {
                return this.channels.hashCode();
            }
        }

        /**
         * Carries a full-screen error for the category results; the constructor has no check, so
         * the error may be null.
         */
        public static final class UpdateErrorCategory extends SearchStoreMessage {

            public final FullScreenError error;

            public UpdateErrorCategory(FullScreenError fullScreenError) {
                this.error = fullScreenError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateErrorCategory)) {
                    return false;
                }
                UpdateErrorCategory updateErrorCategory = (UpdateErrorCategory) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two messages without an error
                // compare equal.
                return Intrinsics.areEqual(this.error, updateErrorCategory.error);
            }

            @Override
            public final int hashCode() {
                FullScreenError fullScreenError = this.error;
                // A null error hashes to 0, which matches the equals above that accepts null.
                if (fullScreenError == null) {
                    return 0;
                }
                return fullScreenError.hashCode();
            }

            @Override
            public final String toString() {
                // A null error prints as error=null through string concatenation.
                return "UpdateErrorCategory(error=" + this.error + ")";
            }
        }

        /**
         * Channel counterpart of UpdateErrorCategory, with the same null handling in equals,
         * hashCode and toString.
         */
        public static final class UpdateErrorChannel extends SearchStoreMessage {

            public final FullScreenError error;

            public UpdateErrorChannel(FullScreenError fullScreenError) {
                this.error = fullScreenError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateErrorChannel)) {
                    return false;
                }
                UpdateErrorChannel updateErrorChannel = (UpdateErrorChannel) obj;
                return Intrinsics.areEqual(this.error, updateErrorChannel.error);
            }

            @Override
            public final int hashCode() {
                FullScreenError fullScreenError = this.error;
                if (fullScreenError == null) {
                    return 0;
                }
                return fullScreenError.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateErrorChannel(error=" + this.error + ")";
            }
        }

        /**
         * Carries the search history blocks; null is rejected, and the list is held by reference
         * like in the result messages.
         */
        public static final class UpdateHistory extends SearchStoreMessage {

            public final List<SearchBlock> history;

            public UpdateHistory(List<? extends SearchBlock> history) {
                Intrinsics.checkNotNullParameter(history, "history");
                this.history = (List<SearchBlock>) history;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdateHistory(history="), this.history, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateHistory)) {
                    return false;
                }
                UpdateHistory updateHistory = (UpdateHistory) obj;
                return Intrinsics.areEqual(this.history, updateHistory.history);
            }

            @Override
            public final int hashCode() {
                return this.history.hashCode();
            }
        }

        /**
         * Holds a list of Blog values in the field blogs, while the constructor parameter and the
         * printed label both use the name streams.
         */
        public static final class UpdatePopular extends SearchStoreMessage {

            public final List<Blog> blogs;

            public UpdatePopular(List<Blog> streams) {
                Intrinsics.checkNotNullParameter(streams, "streams");
                this.blogs = streams;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdatePopular(streams="), this.blogs, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePopular)) {
                    return false;
                }
                UpdatePopular updatePopular = (UpdatePopular) obj;
                return Intrinsics.areEqual(this.blogs, updatePopular.blogs);
            }

            @Override
            public final int hashCode() {
                return this.blogs.hashCode();
            }
        }

        /**
         * Holds popular categories; the constructor takes an ArrayList and does no null check, so
         * a null list is stored and only fails later, when hashCode dereferences it.
         */
        public static final class UpdatePopularCategories extends SearchStoreMessage {

            public final List<Category> categories;

            public UpdatePopularCategories(ArrayList categories) {
                this.categories = categories;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdatePopularCategories(streams="), this.categories, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePopularCategories)) {
                    return false;
                }
                UpdatePopularCategories updatePopularCategories = (UpdatePopularCategories) obj;
                return Intrinsics.areEqual(this.categories, updatePopularCategories.categories);
            }

            @Override
            public final int hashCode() {
                return this.categories.hashCode();
            }
        }

        /**
         * Carries the query text; null is rejected, and an empty string is accepted.
         */
        public static final class UpdateQuery extends SearchStoreMessage {

            public final String query;

            public UpdateQuery(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                this.query = query;
            }

            @Override
            public final String toString() {
                return "UpdateQuery(query=" + this.query + ")";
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
                return Intrinsics.areEqual(this.query, updateQuery.query);
            }

            @Override
            public final int hashCode() {
                return this.query.hashCode();
            }
        }

        /**
         * Carries the selected tab state; the constructor rejects null.
         */
        public static final class UpdateTabState extends SearchStoreMessage {

            public final SearchStore.SearchTabState tabState;

            public UpdateTabState(SearchStore.SearchTabState searchTabState) {
                Intrinsics.checkNotNullParameter(searchTabState, "tabState");
                this.tabState = searchTabState;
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
                // Tab states are compared by reference with ==, not with equals, so only the
                // identical object counts as the same state.
                return this.tabState == updateTabState.tabState;
            }

            @Override
            public final int hashCode() {
                // The constructor null check means tabState is never null here.
                return this.tabState.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateTabState(tabState=" + this.tabState + ")";
            }
        }
    }
}
