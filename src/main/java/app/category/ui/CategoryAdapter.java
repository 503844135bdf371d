/*
 * A RecyclerView adapter for Category lists that diffs updates through the given item callback and
 * exposes its delegates manager publicly so row delegates can be registered on it.
 */
package app.category.ui;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import live.sollevel.models.domain.category.Category;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class CategoryAdapter extends AsyncListDifferDelegationAdapter<Category> {
    
    public CategoryAdapter(DiffItemCallback diffCallback) {
        super((DiffUtil.ItemCallback) diffCallback);
    }

    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Category>> delegatesManager = super.delegatesManager;
}
