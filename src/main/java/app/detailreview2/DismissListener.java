package app.detailreview2;

import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

/**
 * Reports GoogleReviewComplete to the store whenever the task finishes, whatever its outcome.
 */
public final class DismissListener implements jb.d_2 {

    public final DetailReviewBottomSheet fragment;

    public DismissListener(DetailReviewBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(jb.i_2 task) {
        DetailReviewBottomSheet fragment = this.fragment;
        fragment.createView().dispatch(DetailReviewStore.Intent2.GoogleReviewComplete.INSTANCE);
    }
}
