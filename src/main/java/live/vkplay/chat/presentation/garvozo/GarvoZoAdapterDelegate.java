package live.vkplay.chat.presentation.garvozo;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

/**
 * Adapter for viewer info rows; item comparison comes from the supplied diff callback.
 */
public final class GarvoZoAdapterDelegate extends DelegatesAdapter<GarvoZoItem> {
    public GarvoZoAdapterDelegate(final DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
