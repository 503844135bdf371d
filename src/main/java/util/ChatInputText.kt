package util

import app.ui.util.ViewDefaults
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.commonui.shimmer.ShimmerLayout

/** Joins the shimmer to the app's shared shimmer group. */
fun initShimmer(layout: ShimmerLayout) {
    layout.setShimmerGroup(ViewDefaults.shimmerRegistry)
}

/** The index of the list's last item (-1 when empty). */
fun lastPosition(list: List<*>): Int = list.lastIndex

/** The input's text as the chat view writes it into the field: a smile is one placeholder character. */
fun toInputText(blocks: List<TextBlock>): String = blocks.joinToString("") {
    when (it) {
        is TextBlock.Text -> it.text
        is TextBlock.Mention -> "@${it.name} "
        is TextBlock.SmileMessage -> "\ufffd"
        is TextBlock.Link -> it.content
        else -> ""
    }
}

fun trimmedLength(text: CharSequence): Int = text.trim().length
