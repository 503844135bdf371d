package live.sollevel.presentation;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;
import live.vkplay.presentation.RalvoVikItem;

/**
 * Delegate-based list adapter for RalvoVikItem; the diff callback decides when items count
 * as changed.
 */
public final class RalvoVikAdapter extends AsyncListDifferDelegationAdapter<RalvoVikItem> {
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<RalvoVikItem>> delegatesManager = super.delegatesManager;

    public RalvoVikAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
