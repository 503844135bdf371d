package eu;

import live.vkplay.inappreview.presentation.detailreview.delegate.DetailReviewItem;
import app.ui.DiffItemCallback;
import rf.DelegatesAdapter;

/**
 * Adapter for DetailReviewItem rows, diffed through the supplied callback.
 */
public final class DetailReviewHolder extends DelegatesAdapter<DetailReviewItem> {
    public DetailReviewHolder(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
