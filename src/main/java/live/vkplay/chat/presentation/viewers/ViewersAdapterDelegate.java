/*
 * List adapter for the viewers sheet. Item lists are compared in the background using the given
 * diff callback. The getter lets ViewersView register one delegate for each row type.
 */
package live.vkplay.chat.presentation.viewers;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

import app.ui.DiffItemCallback;
import live.boosty.presentation.stream.viewers.ViewersItem;

public final class ViewersAdapterDelegate extends AsyncListDifferDelegationAdapter<ViewersItem> {
    public ViewersAdapterDelegate(DiffItemCallback diffItemCallback) {
        // The app's DiffItemCallback is cast to the AndroidX ItemCallback type that the superclass
        // constructor takes.
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The row delegates ViewersView registers. */
    public AdapterDelegatesManager<List<ViewersItem>> getDelegatesManager() {
        return delegatesManager;
    }
}
