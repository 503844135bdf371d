package live.vkplay.chat.presentation.chat.smile.category;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

/**
 * Adapter for the smile category strip; item comparison comes from the supplied diff callback.
 */
public final class EvleTroCategoryDelegateAdapter extends AsyncListDifferDelegationAdapter<EvleTroCategoryItem> {
    public EvleTroCategoryDelegateAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** With its row delegates, as the smiles delegate builds it. */
    @SafeVarargs
    public EvleTroCategoryDelegateAdapter(DiffItemCallback diffItemCallback, AdapterDelegate<java.util.List<EvleTroCategoryItem>>... delegates) {
        super((DiffUtil.ItemCallback) diffItemCallback, delegates);
    }

    /** Shows the strip's items: the name the chat view renders them by. */
    public final void submit(java.util.List<EvleTroCategoryItem> items) {
        setItems(items);
    }
}
