package subscriptions;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

import live.sollevel.models.domain.record.Record;

/**
 * List adapter for Record items inside a history-streams row.
 */
public final class RecordViewHolder extends DelegatesAdapter<Record> {
    public RecordViewHolder(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
