package description;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

import live.vkplay.models.domain.description.DescriptionCustomBlock;

/**
 * Adapter for description blocks. The supplied callback decides item diffs.
 */
public final class DescriptionBlockAdapter extends DelegatesAdapter<DescriptionCustomBlock> {
    public DescriptionBlockAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
