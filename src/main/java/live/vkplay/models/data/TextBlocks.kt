package live.vkplay.models.data

import live.sollevel.models.domain.textblock.TextBlock

/** Positions the blocks take up together (see [TextBlock.length]). */
fun List<TextBlock>.totalLength(): Int = sumOf { it.length }

/**
 * The blocks without the white space at the start of the first text block and at the end of the last one; a text
 * block left empty there is dropped.
 */
fun List<TextBlock>.trimTextBlocks(): ArrayList<TextBlock> {
    val blocks = ArrayList(this)
    while (blocks.isNotEmpty()) {
        val first = blocks.first() as? TextBlock.Text ?: break
        val trimmed = first.content.trimStart()
        if (trimmed.isNotEmpty()) {
            blocks[0] = first.copy(content = trimmed)
            break
        }
        blocks.removeAt(0)
    }
    while (blocks.isNotEmpty()) {
        val last = blocks.last() as? TextBlock.Text ?: break
        val trimmed = last.content.trimEnd()
        if (trimmed.isNotEmpty()) {
            blocks[blocks.lastIndex] = last.copy(content = trimmed)
            break
        }
        blocks.removeAt(blocks.lastIndex)
    }
    return blocks
}
