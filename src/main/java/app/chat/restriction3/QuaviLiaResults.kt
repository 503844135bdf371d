package app.chat.restriction3

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory

/** A result for the sheet's reducer, as this package's delegates hand it on: `scope.emit(result)`. */
internal suspend fun SuspendDelegationExecutor<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State,
    QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>.emit(result: QuaviLiaStoreFactory.QuaviLiaResult) =
    dispatch(result)
