/*
 * Top-level suspend wrappers that pass the restriction sheet store's follow outcomes to the
 * app.chat.restriction3 extensions on the store's executor context. Each wrapper passes its
 * arguments unchanged and returns the extension's result.
 */
package restrictioneffects

import app.chat.restriction3.applyRestriction
import app.chat.restriction3.onFollowError
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory

/** The restriction sheet's follow outcome, as the subscription-kind delegate calls it: store first. */
suspend fun applyRestriction(
    context: SuspendDelegationExecutor<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State,
        QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>,
    message: String,
    isPrivate: Boolean,
) = context.applyRestriction(message, isPrivate)

/**
 * Reports a failed follow, with the given description, through the same executor context.
 */
suspend fun onFollowError(
    context: SuspendDelegationExecutor<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State,
        QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>,
    description: ResourceString,
) = context.onFollowError(description)
