package chat.reactions;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.ui.DiffItemCallback;
import live.sollevel.chatapi.pinnedmessage.ReactionCount;

/**
 * Adapter over reaction types. Item identity comes from the supplied diff callback.
 */
public final class ReactionCountAdapter extends AsyncListDifferDelegationAdapter<ReactionCount.ReactionType> {
    public ReactionCountAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
