/*
 * Adds no members; it binds Bootstrapper to the quavilia Action, State, result and Effect types.
 */
package live.sollevel.chat.domain.chat.quavilia;

import mvi.Bootstrapper;

public interface QuaviLiaStoreIntentContract extends Bootstrapper<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect> {
}
