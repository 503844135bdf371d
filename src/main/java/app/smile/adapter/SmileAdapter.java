package app.smile.adapter;

import live.vkplay.models.domain.smile.SmileItem;

import app.ui.DiffItemCallback;
import rf.DelegatesAdapter;

/**
 * Holds SmileItem lists. SmilesViewDelegate registers all of its delegates.
 */
public final class SmileAdapter extends DelegatesAdapter<SmileItem> {
    public SmileAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
