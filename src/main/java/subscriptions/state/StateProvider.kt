package subscriptions.state

import javax.inject.Provider
import studio.quavarel.StudioBottomSheetExecutor

/**
 * Supplies a provider of [StudioBottomSheetExecutor].
 */
interface StateProvider {
    /**
     * The executor is reached through Provider rather than returned directly.
     */
    fun getStateProvider(): Provider<StudioBottomSheetExecutor>
}
