/*
 * Adds no members; it just binds Executor2 to the quavilia Screen, State, result and Effect types.
 */
package live.sollevel.chat.domain.chat.quavilia;

import mvi.Executor2;

public interface QuaviLiaStoreContract extends Executor2<QuaviLiaBottomSheetStore.Screen, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect> {
}
