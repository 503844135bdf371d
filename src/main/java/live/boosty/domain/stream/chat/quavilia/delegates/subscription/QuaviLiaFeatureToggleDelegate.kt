/*
 * Reacts only to the Close intent. It reads the subscribe feature flag from the feature manager
 * and emits its value as a FeatureToggled event through the executor, so the event's consumer
 * learns the flag state at the moment the sheet closes.
 */
package live.boosty.domain.stream.chat.quavilia.delegates.subscription

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.remoteconfig.BooleanFeature
import featuretoggle.FeatureManager
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.domain.stream.chat.quavilia.QuaviLiaDelegate
import live.boosty.domain.stream.chat.quavilia.QuaviLiaEvent

internal class QuaviLiaFeatureToggleDelegate(
    private val featureManager: FeatureManager,
) : QuaviLiaDelegate {

    override suspend fun SuspendDelegationExecutor<
            *,
            in QuaviLiaBottomSheetStore.Intent,
            QuaviLiaBottomSheetStore.State,
            QuaviLiaEvent.Action,
            QuaviLiaBottomSheetStore.Effect>.executeAction(
        action: QuaviLiaBottomSheetStore.Intent
    ) {
        // Close is selected by equality, not by a type check, and every other intent returns
        // without reading the flag or emitting anything.
        if (action != QuaviLiaBottomSheetStore.Intent.Action.Close) return

        val isSubscribeFeatureEnabled = featureManager.isEnabled(
            feature = BooleanFeature.SUBSCRIBE_FEATURE
        )
        emitEvent(
            QuaviLiaEvent.Action.FeatureToggleEvent.FeatureToggled(
                isSubscribeFeatureEnabled = isSubscribeFeatureEnabled
            )
        )
    }
}
