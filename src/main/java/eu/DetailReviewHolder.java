/*
 * RecyclerView adapter for DetailReviewItem lists; the given diff callback drives asynchronous
 * list diffing, and items are rendered through the inherited delegates manager.
 */
package eu;

import androidx.recyclerview.widget.DiffUtil;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;
import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import java.util.List;

public final class DetailReviewHolder extends AsyncListDifferDelegationAdapter<DetailReviewItem> {
    public DetailReviewHolder(DiffItemCallback diffCallback) {
        super((DiffUtil.ItemCallback) diffCallback);
    }

    /**
     * Gives outside code the inherited manager, where item delegates are added.
     */
    public final AdapterDelegatesManager<List<DetailReviewItem>> getDelegatesManager() {
        return delegatesManager;
    }
}
