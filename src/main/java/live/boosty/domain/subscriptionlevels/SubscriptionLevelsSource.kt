/*
 * Declares the requests for a blog's levels and for changes to the user's subscription.
 * Implementers supply the four abstract calls, and the three default methods forward to them with
 * arguments unchanged, so overriding an abstract call changes both of its names at once.
 */
package live.boosty.domain.subscriptionlevels

import com.dravotra.netutils.ServiceError
import founder.service.api.catalog.BlogSubscriptions
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.commonui.error.FullScreenError
import result.Result

/**
 * A blog's paid subscription levels and the changes to the user's subscription. The store's
 * loading delegate calls revertChanges/unsubscribe/resubscribe; they are the same requests as
 * subscriptionRestore/unsubscribeBlog/resubscribeBlog.
 */
interface SubscriptionLevelsSource {

    /**
     * A failed load comes back as a FullScreenError inside Result, ready for the full-screen error
     * state.
     */
    suspend fun getSubscriptionLevels(
        blog: Blog,
        clearCacheOnError: Boolean
    ): Result<List<SubscriptionLevel>, FullScreenError>

    /**
     * Each subscription change gives back either the blog's new subscription status or a
     * ServiceError<String>.
     */
    suspend fun unsubscribeBlog(blogUrl: String): Result<BlogSubscriptions.Status, ServiceError<String>>

    suspend fun subscriptionRestore(blogUrl: String): Result<BlogSubscriptions.Status, ServiceError<String>>

    suspend fun resubscribeBlog(
        blogUrl: String,
        levelId: String
    ): Result<BlogSubscriptions.Status, ServiceError<String>>

    suspend fun unsubscribe(blogUrl: String): Result<BlogSubscriptions.Status, ServiceError<String>> =
        unsubscribeBlog(blogUrl)

    suspend fun revertChanges(blogUrl: String): Result<BlogSubscriptions.Status, ServiceError<String>> =
        subscriptionRestore(blogUrl)

    /**
     * Forwards blogUrl and levelId in the same order.
     */
    suspend fun resubscribe(
        blogUrl: String,
        levelId: String
    ): Result<BlogSubscriptions.Status, ServiceError<String>> = resubscribeBlog(blogUrl, levelId)
}
