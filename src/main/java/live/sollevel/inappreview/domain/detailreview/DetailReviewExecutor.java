/*
 * Bootstrapper contract fixed to the detail-review store's intent, state, holder-action and effect
 * types.
 */
package live.sollevel.inappreview.domain.detailreview;

import mvi.Bootstrapper;

public interface DetailReviewExecutor extends Bootstrapper<
        DetailReviewStore.Intent2,
        DetailReviewStore.State,
        DetailReviewStoreHolder.DetailReviewAction,
        DetailReviewStore.Effect> {}
