package app.filter;

import app.ui.DiffItemCallback;
import rf.DelegatesAdapter;

/**
 * All diffing behaviour comes from the DiffItemCallback passed in.
 */
public final class StreamFilterAdapter extends DelegatesAdapter<StreamFilterItem> {
    public StreamFilterAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
