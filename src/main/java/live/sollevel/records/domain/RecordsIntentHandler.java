package live.sollevel.records.domain;

/**
 * Binds p6.b_2 to the records Intent, State, RecordsUpdate and Effect types.
 */
public interface RecordsIntentHandler extends p6.b_2<RecordsStore.Intent, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect> {
}
