package providers.events

import ch.a_2
import vote.VoteBottomSheetActor

/**
 * Exposes VoteBottomSheetActor values to observers through an a_2 stream.
 */
interface EventProvider {
    fun observeEvents(): a_2<VoteBottomSheetActor>
}
