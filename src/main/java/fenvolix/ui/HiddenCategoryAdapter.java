/*
 * RecyclerView adapter for hidden-category items. It diffs new lists on a background thread using
 * the given item callback and sends each item to a registered delegate.
 */
package fenvolix.ui;

import androidx.recyclerview.widget.DiffUtil;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.ui.DiffItemCallback;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class HiddenCategoryAdapter extends AsyncListDifferDelegationAdapter<HiddenCategoryItem> {
    public HiddenCategoryAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /**
     * Field initialisers run after super(), so this copy already refers to the manager that the
     * superclass created.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<HiddenCategoryItem>> delegatesManager = super.delegatesManager;
}
