/*
 * Gathers what a category store is built from: the store factory, the state keeper, a state key
 * tied to one category and to the moment of creation, and an executor built from the dispatcher
 * config and two sets. The nested CategoryResult types are the messages CategoryReducer folds into
 * the screen state, and those that carry data compare and hash by that data alone.
 */
package live.boosty.domain.category;

import java.util.Set;

import live.boosty.domain.listing.ListingLoadingSource;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.domain.category.Category;

import app.config2.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import app.ui.actionbar.StringBuilders;

import app.auth.ReportFormatter;

public final class CategoryStoreFactory {
    public final CategoryExecutor executor;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    /**
     * Includes the category's server id and the creation time in milliseconds, so factories built
     * for the same category at different milliseconds get distinct keys.
     */
    public final String stateKey;

    public static abstract class CategoryResult {

        public static final class EmptyResult extends CategoryResult {

            /**
             * Carries no data and has no equals override, so matching relies on this shared
             * instance or on an instanceof check, as the reducer uses.
             */
            public static final EmptyResult INSTANCE = new EmptyResult();
        }

        public static final class ShowErrorResult extends CategoryResult {

            public final FullScreenError error;

            public ShowErrorResult(FullScreenError fullScreenError) {
                // Rejecting null here is what lets hashCode call error.hashCode() without a check.
                Intrinsics.checkNotNullParameter(fullScreenError, "error");
                this.error = fullScreenError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowErrorResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.error, ((ShowErrorResult) obj).error);
            }

            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowError(error=" + this.error + ")";
            }
        }

        public static final class UpdateCategoryResult extends CategoryResult {

            public final Category category;

            public UpdateCategoryResult(Category category) {
                // No null check is made, and the reducer stores whatever category arrives, null
                // included.
                this.category = category;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateCategoryResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.category, ((UpdateCategoryResult) obj).category);
            }

            @Override
            public final int hashCode() {
                return this.category.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateCategory(category=" + this.category + ")";
            }
        }

        public static final class UpdateFollowedResult extends CategoryResult {

            /**
             * The new follow flag; the reducer writes it into a copy of the current category and
             * leaves the rest of the state alone.
             */
            public final boolean isFollowed;

            public UpdateFollowedResult(boolean z) {
                this.isFollowed = z;
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndGet(new StringBuilder("UpdateFollowed(isFollowed="), this.isFollowed, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateFollowedResult)) {
                    return false;
                }
                return this.isFollowed == ((UpdateFollowedResult) obj).isFollowed;
            }

            @Override
            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals
                // comparing the flag alone.
                return Boolean.hashCode(this.isFollowed);
            }
        }

        public static final class UpdateRecordsErrorResult extends CategoryResult {

            /**
             * May be null; a null error tells the reducer to clear the records error.
             */
            public final FullScreenError error;

            public UpdateRecordsErrorResult(FullScreenError fullScreenError) {
                this.error = fullScreenError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateRecordsErrorResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.error, ((UpdateRecordsErrorResult) obj).error);
            }

            @Override
            public final int hashCode() {
                // A null error hashes to 0, which keeps equal results hashing alike, since
                // areEqual treats two nulls as equal.
                FullScreenError fullScreenError = this.error;
                if (fullScreenError == null) {
                    return 0;
                }
                return fullScreenError.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateRecordsError(error=" + this.error + ")";
            }
        }

        public static final class UpdateStreamsErrorResult extends CategoryResult {

            /**
             * May be null, which clears the streams error in the reducer, just as the records
             * variant does.
             */
            public final FullScreenError error;

            public UpdateStreamsErrorResult(FullScreenError fullScreenError) {
                this.error = fullScreenError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateStreamsErrorResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.error, ((UpdateStreamsErrorResult) obj).error);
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
                return "UpdateStreamsError(error=" + this.error + ")";
            }
        }
    }

    /**
     * Of the six arguments, the first four are checked for null; the two sets are passed on
     * unchecked.
     */
    public CategoryStoreFactory(StoreFactory storeFactory2, StateKeeper stateKeeper2, ListingLoadingSource.Streams.Category loadingSource, ConfigProvider configProvider, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(storeFactory2, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper2, "stateKeeper");
        Intrinsics.checkNotNullParameter(loadingSource, "loadingSource");
        // A null config provider is reported under the name dispatchersProvider.
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory2;
        this.stateKeeper = stateKeeper2;
        String str = "category_detail_state_%s_%d";
        // The template takes the server id of the loading source's category as text and the
        // current time in milliseconds as a decimal number.
        this.stateKey = ReportFormatter.format(new Object[]{loadingSource.getCategory().getServerId(), Long.valueOf(System.currentTimeMillis())}, 2, str, "format(...)");
        this.executor = new CategoryExecutor(configProvider, set2, set);
    }
}
