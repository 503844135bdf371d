package live.vkplay.chat.presentation.viewers;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

/**
 * Adapter for the viewers list; item comparison comes from the supplied diff callback.
 */
public final class ViewersAdapterDelegate extends DelegatesAdapter<ViewersItem> {
    public ViewersAdapterDelegate(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
