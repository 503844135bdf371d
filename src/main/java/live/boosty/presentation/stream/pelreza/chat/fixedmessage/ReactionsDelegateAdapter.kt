/*
 * Lists reaction counts through an async diffing adapter. A tapped position is turned into its
 * ReactionCount before it reaches the click callback.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import founder.service.api.catalog.dto.ReactionCount
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

internal class ReactionsDelegateAdapter(onClick: (ReactionCount) -> Unit): AsyncListDifferDelegationAdapter<ReactionCount>(reactionsItemCallback()) {
    init {
        delegatesManager.addDelegate(
            reactionsDelegate(
                onClick = { position ->
                    onClick(differ.currentList[position])
                }
            )
        )
    }
}
