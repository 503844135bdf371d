/*
 * Passes a stream page through only if its cursor is non-null.
 */
package live.boosty.data.listing

import stream.Page

internal class PreviouslyVisitedFilter : suspend (Page) -> Boolean {
    override suspend fun invoke(page: Page): Boolean {
        return page.cursor != null
    }
}
