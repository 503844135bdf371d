/*
 * Adapts the view holder's requireBinding to a no-argument function, so every call reads the
 * holder's current binding.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import viewholder.AdapterDelegateViewHolder

class PreviouslyVisitedBindingGetter(
    private val holder: AdapterDelegateViewHolder
) : Function0<Any?> by holder::requireBinding
