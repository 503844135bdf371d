/*
 * Exposes the holder's item as a no-argument function, read again on every call.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import viewholder.AdapterDelegateViewHolder

class PreviouslyVisitedItemReference(
    private val receiver: AdapterDelegateViewHolder
) : Function0<Any?> by receiver::item
