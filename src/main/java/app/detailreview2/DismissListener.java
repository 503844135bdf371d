/*
 * Completion listener that dispatches GoogleReviewComplete through the view returned by the bottom
 * sheet's createView once a task finishes.
 */
package app.detailreview2;

import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

public final class DismissListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {

    public final DetailReviewBottomSheet fragment;

    public DismissListener(DetailReviewBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        DetailReviewBottomSheet fragment = this.fragment;
        // The task is not inspected, so a failed task is reported the same as a successful one.
        fragment.createView().dispatch(DetailReviewStore.Intent2.GoogleReviewComplete.INSTANCE);
    }
}
