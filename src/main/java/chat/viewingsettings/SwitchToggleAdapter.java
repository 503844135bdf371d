package chat.viewingsettings;

import rf.DelegatesAdapter;
import app.ui.DiffItemCallback;

import live.vkplay.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

/**
 * Adapter for switch rows; the caller supplies the diff rules.
 */
public final class SwitchToggleAdapter extends DelegatesAdapter<SwitchToggleItem> {
    public SwitchToggleAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
