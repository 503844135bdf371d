/*
 * RecyclerView adapter for side bar rows that diffs each new list against the current one with the
 * supplied item callback before dispatching updates to its delegates.
 */
package sidebar.delegates;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

/**
 * Адаптер элемента боковой панели
 */
public final class SideBarItemAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<SideBarItem> {

    public SideBarItemAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
