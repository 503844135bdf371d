package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import founder.service.api.catalog.dto.ReactionCount
import xb.d_2

internal class ReactionsDelegateAdapter(onClick: (ReactionCount) -> Unit): d_2<ReactionCount>(reactionsItemCallback()) {
    init {
        // The delegate reports a position, and onClick receives the ReactionCount at that
        // position.
        d.a(
            reactionsDelegate(
                onClick = { position ->
                    onClick(e.f[position])
                }
            )
        )
    }
}
