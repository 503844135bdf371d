/*
 * Payload callback for description blocks that ignores both items and returns nothing.
 */
package live.boosty.presentation.stream.pelreza.description

import live.boosty.data.stream.DescriptionCustomBlock

internal val NoChangePayload: (oldItem: DescriptionCustomBlock, newItem: DescriptionCustomBlock) -> Unit =
    { _, _ -> }
