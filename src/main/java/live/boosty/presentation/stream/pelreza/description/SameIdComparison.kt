/*
 * Treats two description blocks as the same item when their id values are equal.
 */
package live.boosty.presentation.stream.pelreza.description

import live.boosty.data.stream.DescriptionCustomBlock

internal val SameIdComparison: (DescriptionCustomBlock, DescriptionCustomBlock) -> Boolean =
    { oldItem, newItem -> oldItem.id == newItem.id }
