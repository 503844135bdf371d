package app.smile.adapter;

import live.vkplay.models.domain.smile.SmileItem;

import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * Holds SmileItem lists. SmilesViewDelegate registers all of its delegates.
 */
public final class SmileAdapter extends AsyncListDifferDelegationAdapter<SmileItem> {
    public SmileAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
