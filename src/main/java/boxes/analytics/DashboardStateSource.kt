/*
 * Exposes a provider of the bottom sheet actor for dashboard state.
 */
package boxes.analytics

import boxes.bottomsheet.BoxBottomSheetActor
import javax.inject.Provider

interface DashboardStateSource {
    fun getStateFlow(): Provider<BoxBottomSheetActor>
}
