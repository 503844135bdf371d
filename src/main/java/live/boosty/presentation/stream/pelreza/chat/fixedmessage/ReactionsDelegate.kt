/*
 * Builds the list delegate for one ReactionCount chip: an icon chosen by reaction type, a count
 * text or a fixed label, and a text colour that shows whether the user has reacted. The click
 * listener is attached once, when the holder is created. A click passes the holder and onClick to
 * handleClick, and the delegate's caller receives a position through onClick.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemReactionBinding
import founder.service.api.catalog.dto.ReactionCount
import live.boosty.presentation.dashboard.recommended.toLabel
import live.vkplay.app.R
import app.sollevel.support.PlayerUtils.acceptIfPresent as handleClick
import app.ui.CompactNumberFormatter.preciseCompactFormat as compactFormatUs
import app.ui.CompactNumberFormatter.trimDecimalSuffix as normalizeCompact
import app.ui.setDebouncedClickListener as setOnClick
import chat.banners.reactions.ReactionIcons.getReactionIcon as iconFor

fun reactionsDelegate(onClick: (pos: Int) -> Unit) =
    adapterDelegateViewBinding<ReactionCount, ReactionCount, ItemReactionBinding>(
        { layoutInflater, parent -> ItemReactionBinding.inflate(layoutInflater, parent, false) },
    ) {
        binding.root.setOnClick {
            handleClick(this, onClick)
        }
        bind {
            binding.apply {
                image.setImageResource(
                    iconFor(
                        item.type,
                    ),
                )
                // The NEW reaction shows a label instead of a counter
                count.text =
                    if (item.type != ReactionCount.Reaction.NEW) {
                        // Formats the count compactly, trims the decimal suffix from that result,
                        // and then turns it into a label, in that order.
                        normalizeCompact(compactFormatUs.format(item.count)).toLabel()
                    } else {
                        getString(R.string.reaction)
                    }
                // Both branches set a colour on every bind, so a recycled view never keeps the
                // colour of a previously bound reaction.
                count.setTextColor(
                    context.getColor(
                        if (item.reacted) {
                            R.color.bright
                        } else {
                            R.color.additional
                        },
                    ),
                )
            }
        }
    }
