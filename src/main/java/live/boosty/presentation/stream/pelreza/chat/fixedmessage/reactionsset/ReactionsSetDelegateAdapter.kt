/*
 * Async-diffing adapter with a single delegate that maps a clicked position back to its Reaction
 * and passes that Reaction to onClick.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage.reactionsset

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import founder.service.api.catalog.dto.ReactionCount

class ReactionsSetDelegateAdapter(
    onClick: (ReactionCount.Reaction) -> Unit,
) : AsyncListDifferDelegationAdapter<ReactionCount.Reaction>(
        reactionsSetItemCallback(),
    ) {
    init {
        delegatesManager.addDelegate(
            reactionsSetDelegate {
                // The position indexes the differ's current items list, which turns the delegate's
                // Int callback into a Reaction.
                onClick(items[it])
            },
        )
    }
}
