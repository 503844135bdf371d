package live.sollevel.records.presentation.delegate;

import app.ui.DiffItemCallback;

/**
 * Adds nothing beyond fixing the item type to RecordItem and passing the diff callback through.
 */
public final class RecordAdapter extends rf.e_2<RecordItem> {
    public RecordAdapter(DiffItemCallback callback) {
        super(callback);
    }
}
