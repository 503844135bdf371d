package app.records.adapter;

import live.sollevel.records.presentation.delegate.RecordItem;

import app.ui.DiffItemCallback;

/**
 * Holds RecordItem values; the diff callback is passed to the base class.
 */
public final class RecordDelegateAdapter extends rf.e_2<RecordItem> {
    public RecordDelegateAdapter(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
