package live.boosty.presentation.subscriptionlevels

import com.dravotra.core.strings.ResourceString

/** What the levels binder hands the fragment to show. */
sealed class SubscriptionLevelsLabel {
    data class ShowError(val message: ResourceString) : SubscriptionLevelsLabel()
}
