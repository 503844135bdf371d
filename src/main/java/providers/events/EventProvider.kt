package providers.events

import javax.inject.Provider
import vote.VoteBottomSheetActor

/**
 * Exposes VoteBottomSheetActor values to observers through a Provider stream.
 */
interface EventProvider {
    fun observeEvents(): Provider<VoteBottomSheetActor>
}
