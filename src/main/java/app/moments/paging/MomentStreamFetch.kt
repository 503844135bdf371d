/*
 * Loads one moment together with its blog. The blog request and the clip request run at the same
 * time in the caller's scope, and their results are then joined. Blog errors are turned into
 * full-screen errors, and network and API exceptions are caught and logged. A failed clip request
 * takes priority over the blog result. On success, the moment DTO becomes the domain model, and
 * missing category fields fall back to defaults.
 */
package app.moments.paging

import content.ContentType
import result.Result
import logging.ErrorLogger
import app.mappers.toPlaybackData
import network.ApiException
import app.textblock.mapTextBlocks
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.moments.MomentCountDto
import live.sollevel.models.data.moments.MomentDto
import live.sollevel.models.data.user.toBaseUser
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.moment.MomentCount
import live.sollevel.models.domain.moment.MomentWithBlog
import java.io.IOException

internal class MomentStreamFetch(
    private val source: StreamDataSourceImpl,
    private val momentId: String,
    private val userName: String,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Result<MomentWithBlog, Any> {
        // This starts before the clip request, so both run at once. Exceptions other than
        // IOException and ApiException are not caught here and come out at await.
        val blogDeferred = coroutineScope.async<Result<Blog, FullScreenError>> {
            try {
                when (val result = source.evlaRioSource.fetchBlog(momentId)) {
                    is Result.Success -> result
                    is Result.Failure -> {
                        val error = result.error
                        // Only a missing access is passed on, any other error becomes a general one
                        Result.Failure(
                            if (error !is FullScreenError.HasNoAccess) {
                                FullScreenError.General(ResourceString.Raw(""))
                            } else {
                                error
                            },
                        )
                    }
                }
            } catch (e: IOException) {
                // The exception is logged before it becomes the no-internet error.
                ErrorLogger.log(e)

                Result.Failure(FullScreenError.NoInternet)
            } catch (e: ApiException) {
                ErrorLogger.log(e)

                Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        }

        val momentsDeferred = coroutineScope.async {
            source.service.getClip(momentId, userName)
        }

        val blogResult = blogDeferred.await()
        val momentsResult = momentsDeferred.await()

        // Failure order: a clip failure wins over any blog result. The cast in the Success branch
        // holds because reaching the else with a loaded clip means the blog failed.
        return if (blogResult is Result.Success && momentsResult is Result.Success) {
            Result.Success(
                momentsResult
                    .value
                    .data
                    .momentsDto
                    .mapToDomain(
                        blog = blogResult.value,
                    ),
            )
        } else {
            when (momentsResult) {
                is Result.Failure -> Result.Failure(momentsResult.error)
                // A failed blog next to a loaded moment returns the blog error
                is Result.Success -> Result.Failure((blogResult as Result.Failure).error)
            }
        }
    }
}

/**
 * The category takes a fixed 0L as its first field and the moment's own id as its second. Any
 * absent category data becomes an empty title, cover or type, zero viewers and false flags.
 */
private fun MomentDto.mapToDomain(blog: Blog): MomentWithBlog {
    val domainCategory = Category(
        0L,
        id,
        category?.title ?: "",
        category?.counters?.viewers ?: 0L,
        category?.coverUrl ?: "",
        false,
        category?.isEnabled ?: false,
        category?.isVisible ?: false,
        category?.type ?: "",
    )
    // isLiked is nullable, so only an explicit true counts as liked. Description and playback stay
    // null when absent, and playback is mapped as RECORD content.
    return MomentWithBlog(
        id,
        domainCategory,
        user.toBaseUser(),
        title,
        description?.let { mapTextBlocks(null, it) },
        previewUrl,
        count.mapToDomain(),
        duration,
        isLiked == true,
        playbackData?.toPlaybackData(ContentType.RECORD),
        createdAt,
        blog,
    )
}

/**
 * Only views and likes are copied into the domain count.
 */
private fun MomentCountDto.mapToDomain(): MomentCount =
    MomentCount(views, likes)
