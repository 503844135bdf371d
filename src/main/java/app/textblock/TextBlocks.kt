package app.textblock

import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.textblock.TextBlock

/** [TextBlockMapper.mapTextBlocks] as the Kotlin callers name it. */
fun mapTextBlocks(s: String?, list: List<TextBlockDto>): List<TextBlock> = TextBlockMapper.mapTextBlocks(s, list)
