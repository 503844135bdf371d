package live.sollevel.records.domain;

import mvi.Executor2;

/**
 * Binds Executor2 to the records Action, State, RecordsUpdate and Effect types.
 */
public interface RecordsActionHandler extends Executor2<RecordsStore.Action, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect> {
}
