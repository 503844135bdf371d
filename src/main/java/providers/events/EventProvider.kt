package providers.events

import javax.inject.Provider
import vote.VoteBottomSheetActor

/**
 * Exposes VoteBottomSheetActor values to observers through an Provider stream.
 */
interface EventProvider {
    fun observeEvents(): Provider<VoteBottomSheetActor>
}
