/*
 * List adapter over HiddenCategoryItem. It diffs list updates off the main thread with the given
 * item callback and routes each item to a registered delegate. delegatesManager exposes the
 * inherited manager so delegates can be added from outside.
 */
package zentatra;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.ui.DiffItemCallback;

public final class ZentaTraAdapter extends AsyncListDifferDelegationAdapter<HiddenCategoryItem> {

    public ZentaTraAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<HiddenCategoryItem>> delegatesManager = super.delegatesManager;
}
