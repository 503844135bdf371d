/*
 * List adapter for the bottom-sheet items. Its list is compared in the background by
 * AsyncListDiffer using the given diff callback. The getter exposes the delegates manager so the
 * sheet can register a delegate for each row type.
 */
package live.vkplay.chat.presentation.garvozo;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class GarvoZoAdapterDelegate extends AsyncListDifferDelegationAdapter<GarvoZoItem> {
    public GarvoZoAdapterDelegate(final DiffItemCallback diffItemCallback) {
        // The app's DiffItemCallback is cast to the AndroidX ItemCallback type, which is the type
        // the superclass constructor takes.
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The row delegates the sheet registers. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<GarvoZoItem>> getDelegatesManager() {
        return delegatesManager;
    }
}
