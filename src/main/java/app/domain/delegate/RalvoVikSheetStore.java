/*
 * Fixes the four type arguments of Executor2 to the bottom-sheet store's Navigation, State, result
 * and Effect types under one name.
 */
package app.domain.delegate;

import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider;
import mvi.Executor2;

public interface RalvoVikSheetStore extends Executor2<RalvoVikBottomSheetStore.Navigation, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult, RalvoVikBottomSheetStore.Effect> {
}
