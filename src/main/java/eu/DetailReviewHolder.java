package eu;

import androidx.recyclerview.widget.DiffUtil;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;
import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * Adapter for DetailReviewItem rows, diffed through the supplied callback.
 */
public final class DetailReviewHolder extends AsyncListDifferDelegationAdapter<DetailReviewItem> {
    public DetailReviewHolder(DiffItemCallback diffCallback) {
        super((DiffUtil.ItemCallback) diffCallback);
    }
}
