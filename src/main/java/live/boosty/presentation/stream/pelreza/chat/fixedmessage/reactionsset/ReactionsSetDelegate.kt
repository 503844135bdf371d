package live.boosty.presentation.stream.pelreza.chat.fixedmessage.reactionsset

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemReactionSetBinding
import founder.service.api.catalog.dto.ReactionCount
import live.boosty.presentation.stream.pelreza.chat.fixedmessage.iconFor

/**
 * onClick receives an adapter position, which the adapter maps back to a Reaction.
 */
fun reactionsSetDelegate(onClick: (pos: Int) -> Unit) =
    adapterDelegateViewBinding<ReactionCount.Reaction, ReactionCount.Reaction, ItemReactionSetBinding>(
        { layoutInflater, parent -> ItemReactionSetBinding.inflate(layoutInflater, parent, false) },
    ) {
        binding.root.setOnClickListener(
            ReactionClickListener(this, onClick),
        )

        bind {
            // Only the icon is bound, because a Reaction carries no count or reacted state.
            binding.image.setImageResource(iconFor(item))
        }
    }
