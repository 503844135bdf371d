/*
 * Exposes the delegate's item property as a no-argument function, read again on every call.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate

class PreviouslyVisitedDelegateItemReference(
    private val receiver: DashboardItemDelegate
) : Function0<Any?> by receiver::item
