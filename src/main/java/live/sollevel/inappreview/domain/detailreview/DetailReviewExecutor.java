package live.sollevel.inappreview.domain.detailreview;

import executor.IntentDelegate;

/**
 * Handles detail review intents; its message type is DetailReviewAction.
 */
public interface DetailReviewExecutor extends IntentDelegate<
        DetailReviewStore.Intent,
        DetailReviewStore.State,
        DetailReviewStoreHolder.DetailReviewAction,
        DetailReviewStore.Effect> {}
