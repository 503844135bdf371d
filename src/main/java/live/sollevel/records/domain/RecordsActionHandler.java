package live.sollevel.records.domain;

/**
 * Binds p6.a_2 to the records Action, State, RecordsUpdate and Effect types.
 */
public interface RecordsActionHandler extends p6.a_2<RecordsStore.Action, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect> {
}
