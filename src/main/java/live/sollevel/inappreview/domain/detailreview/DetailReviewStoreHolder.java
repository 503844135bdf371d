/*
 * Gathers what the detail-review store is built from: the store factory, the state keeper, a
 * per-instance store name and a coroutine executor. The nested sealed DetailReviewAction type
 * lists the internal actions, one carrying review text and three stateless markers.
 * DetailReviewStoreWrapper later reads stateKeeper from this holder to unregister it on dispose.
 */
package live.sollevel.inappreview.domain.detailreview;


import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.inappreview.presentation.detailreview.DetailReviewArgs;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Set;

public final class DetailReviewStoreHolder {
    public final StoreFactory storeFactory;
    /**
     * Kept public so the store wrapper can unregister it when the store is disposed.
     */
    public final StateKeeper stateKeeper;
    public final String storeName;
    public final DetailReviewCoroutineExecutor executor;

    /**
     * Null-checks storeFactory, stateKeeper, args and dispatchersProvider; reviewsApi is passed on
     * without a check, and args is checked but not kept.
     */
    public DetailReviewStoreHolder(StoreFactory storeFactory, StateKeeper stateKeeper, DetailReviewArgs args,
            Set reviewsApi, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The %d slot takes the current clock reading in milliseconds, so a reading of 12345 gives
        // detail_review_bottom_sheet_store_state_12345; two holders made in the same millisecond
        // would share a name.
        storeName = ReportFormatter.format(new Object[]{System.currentTimeMillis()}, 1,
                "detail_review_bottom_sheet_store_state_%d", "format(...)");
        // The action delegates are left to the executor's default (mask 4)
        executor = new DetailReviewCoroutineExecutor(dispatchersProvider, reviewsApi, null, 4);
    }

    /**
     * Sealed set of internal actions whose subclasses are the four nested classes below.
     */
    public abstract static sealed class DetailReviewAction {
        /**
         * Carries the review text to be sent; equality and hash use only that text, so two
         * instances with the same text are interchangeable.
         */
        public static final class CanSendReview extends DetailReviewAction {
            public final String reviewText;

            public CanSendReview(String reviewText) {
                super();
                // A null text is rejected here, which keeps hashCode free of a null dereference.
                Intrinsics.checkNotNullParameter(reviewText, "reviewText");
                this.reviewText = reviewText;
            }

            @Override
            public final String toString() {
                return new StringBuilder("CanSendReview(reviewText=").append(reviewText).append(")").toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DetailReviewAction.CanSendReview)) {
                    return false;
                }
                DetailReviewAction.CanSendReview other = (DetailReviewAction.CanSendReview) o;
                if (!Intrinsics.areEqual(reviewText, other.reviewText)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return reviewText.hashCode();
            }
        }

        /**
         * Use INSTANCE: with no equals override, separate instances of these markers would not
         * compare equal.
         */
        public static final class Started extends DetailReviewAction {
            public static final DetailReviewAction.Started INSTANCE = new DetailReviewAction.Started();
        }

        public static final class Refreshed extends DetailReviewAction {
            public static final DetailReviewAction.Refreshed INSTANCE = new DetailReviewAction.Refreshed();
        }

        public static final class Stopped extends DetailReviewAction {
            public static final DetailReviewAction.Stopped INSTANCE = new DetailReviewAction.Stopped();
        }
    }
}
