/*
 * On the Start event, waits for the feature manager to finish initialising, then reads the
 * donation and subscription boolean flags and dispatches both in a single FeaturesLoaded intent,
 * while other events are ignored.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.remoteconfig.BooleanFeature
import features.FeatureManager

class FeatureToggleInitActionDelegate(
    val featureManager: FeatureManager
) : SubscriptionDonatActionDelegate {

    override suspend fun SuspendDelegationExecutor<*, in SubscriptionDonatStore.Event, SubscriptionDonatStore.State, FollowIntent.Intent2, SubscriptionDonatStore.Label>.executeAction(action: SubscriptionDonatStore.Event) {
        if (action == SubscriptionDonatStore.Event.Start) {
            // The flags are read only after awaitInit returns, so this call must stay ahead of
            // both isEnabled reads.
            featureManager.awaitInit()
            val isDonatActive = featureManager.isEnabled(BooleanFeature.DONAT_FEATURE)
            val isSubscribesActive = featureManager.isEnabled(BooleanFeature.SUBSCRIBE_FEATURE)
            dispatch(FollowIntent.Intent2.FeaturesLoaded(isDonatActive, isSubscribesActive))
        }
    }
}
