/*
 * On a signed-in user, syncs blog history; on a null user, refetches blogs from the clip cache
 * instead.
 */
package search

import com.dravotra.core.auth.User

internal class ObserveUserLambda(
    private val impl: SearchBlogHistoryImpl
) : suspend (User?) -> Unit {

    override suspend fun invoke(user: User?) {
        if (user != null) {
            impl.syncHistory()
        } else {
            impl.cacheProvider.getClipCache().fetchBlogs()
        }
    }

}
