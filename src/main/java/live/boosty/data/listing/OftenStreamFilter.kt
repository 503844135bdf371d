/*
 * Keeps a stream page only when its cursor is non-null.
 */
package live.boosty.data.listing

import stream.Page

internal class OftenStreamFilter : suspend (Page) -> Boolean {
    override suspend fun invoke(page: Page): Boolean {
        return page.cursor != null
    }
}
