/*
 * Delegate that shows one ReactionCount.Reaction as an icon. The click listener is set once per
 * created holder, and a click passes the holder and onClick to acceptIfPresent.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage.reactionsset

import app.sollevel.support.PlayerUtils.acceptIfPresent
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemReactionSetBinding
import founder.service.api.catalog.dto.ReactionCount
import chat.banners.reactions.ReactionIcons.getReactionIcon as iconFor

fun reactionsSetDelegate(onClick: (pos: Int) -> Unit) =
    adapterDelegateViewBinding<ReactionCount.Reaction, ReactionCount.Reaction, ItemReactionSetBinding>(
        { layoutInflater, parent -> ItemReactionSetBinding.inflate(layoutInflater, parent, false) },
    ) {
        binding.root.setOnClickListener(
            { acceptIfPresent(this, onClick) },
        )

        bind {
            // The bound item is the Reaction value itself, so only the icon changes between binds.
            binding.image.setImageResource(iconFor(item))
        }
    }
