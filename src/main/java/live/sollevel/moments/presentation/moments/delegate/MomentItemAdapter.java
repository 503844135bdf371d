package live.sollevel.moments.presentation.moments.delegate;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.ui.DiffItemCallback;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

/**
 * The item callback is only passed through to AsyncListDifferDelegationAdapter; this class adds nothing else.
 */
public final class MomentItemAdapter extends AsyncListDifferDelegationAdapter<MomentItem> {
    public MomentItemAdapter(DiffItemCallback onClickDiffer) {
        super(onClickDiffer);
    }

    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<MomentItem>> getDelegates() {
        return this.delegatesManager;
    }
}
