/*
 * Holds the list of reaction counts and lets AsyncListDiffer work out list changes off the main
 * thread, comparing items with the given callback.
 */
package chat.reactions;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.ui.DiffItemCallback;
import founder.service.api.catalog.dto.ReactionCount;

public final class ReactionCountAdapter extends AsyncListDifferDelegationAdapter<ReactionCount.Reaction> {
    public ReactionCountAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
