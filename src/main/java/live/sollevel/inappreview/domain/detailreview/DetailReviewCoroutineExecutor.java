/*
 * Ties the suspend delegation executor to the detail-review store's intent, action, state,
 * holder-action and effect types. The constructor forwards the dispatcher provider and both
 * delegate sets to the superclass unchanged.
 */
package live.sollevel.inappreview.domain.detailreview;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

public final class DetailReviewCoroutineExecutor extends SuspendDelegationExecutor<
        DetailReviewStore.Intent2,
        DetailReviewStore.Action,
        DetailReviewStore.State,
        DetailReviewStoreHolder.DetailReviewAction,
        DetailReviewStore.Effect> {
    public DetailReviewCoroutineExecutor(ConfigProvider dispatchersProvider, Set reviewsApi,
            Set actionDelegates, int mask) {
        super(dispatchersProvider, reviewsApi, actionDelegates);
    }
}
