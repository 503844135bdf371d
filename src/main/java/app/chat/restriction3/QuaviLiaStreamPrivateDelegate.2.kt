package app.chat.restriction3

import com.dravotra.core.strings.ResourceString
import executor.WorkerScope
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory

/**
 * Shows the error, then clears the loading flag so the sheet does not stay in progress.
 */
suspend fun WorkerScope<QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>.onFollowError(
    description: ResourceString
) {
    emit(QuaviLiaBottomSheetStore.Effect.ShowError(description))
    dispatch(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(false))
}

suspend fun WorkerScope<QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>.applyRestriction(
    message: String,
    isPrivate: Boolean
) {
    emit(
        QuaviLiaBottomSheetStore.Effect.StreamPrivateChanged(isPrivate)
    )
    // Privacy is updated before loading is cleared, so the state already holds the new value when
    // loading ends.
    dispatch(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Update(isPrivate = isPrivate))
    dispatch(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(false))
    // The same message is shown as success when turning privacy on and as info when turning it
    // off.
    if (isPrivate) {
        emit(
            QuaviLiaBottomSheetStore.Effect.ShowSuccess(
                ResourceString.Raw(message)
            )
        )
    } else {
        emit(
            QuaviLiaBottomSheetStore.Effect.ShowInfo(
                ResourceString.Raw(message)
            )
        )
    }
}
