package boxes.analytics

import boxes.bottomsheet.BoxBottomSheetActor
import ch.a_2

/**
 * Nullable element type: a null actor is a valid value for this flow.
 */
interface DashboardStateSource {
    fun getStateFlow(): a_2<BoxBottomSheetActor?>
}
