/*
 * Predicate that keeps only stream entities whose owner is set.
 */
package live.boosty.data.listing

import hi.StreamEntity

internal val liveStreamFilter: suspend (StreamEntity) -> Boolean = { stream ->
    stream.owner != null
}
