package live.sollevel.records.domain;

import mvi.Bootstrapper;

/**
 * Binds Bootstrapper to the records Intent, State, RecordsUpdate and Effect types.
 */
public interface RecordsIntentHandler extends Bootstrapper<RecordsStore.Action, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect> {
}
