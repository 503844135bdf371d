/*
 * Fixes the four type arguments of Bootstrapper to the bottom-sheet store's Action, State, result
 * and Effect types under one name.
 */
package app.domain.delegate;

import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider;
import mvi.Bootstrapper;

public interface RalvoVikSheetMiddleware extends Bootstrapper<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect> {
}
