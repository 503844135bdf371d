package subscriptions.state

import ch.a_2
import studio.quavarel.StudioBottomSheetExecutor

/**
 * Supplies a provider of [StudioBottomSheetExecutor].
 */
interface StateProvider {
    /**
     * The executor is reached through a_2 rather than returned directly.
     */
    fun getStateProvider(): a_2<StudioBottomSheetExecutor>
}
