/*
 * RecyclerView adapter for switch rows that diffs new lists on a background thread through
 * AsyncListDifferDelegationAdapter and draws rows through its delegates.
 */
package chat.viewingsettings;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.ui.DiffItemCallback;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

public final class SwitchToggleAdapter extends AsyncListDifferDelegationAdapter<SwitchToggleItem> {
    public SwitchToggleAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /**
     * Public field holding the inherited delegates manager, assigned after the super constructor
     * has run.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<SwitchToggleItem>> delegatesManager = super.delegatesManager;
}
