/*
 * Contract for a blog's source: suspend calls give a string or a FullScreenError, and getSource
 * streams strings.
 */
package blog.data

import kotlinx.coroutines.flow.Flow
import live.vkplay.commonui.error.FullScreenError
import live.vkplay.models.presentation.args.blog.ArgsCommon
import result.Result

interface BlogDataSource {
    suspend fun getChannelUrl(): Result<String, FullScreenError>

    fun getController()

    fun getSource(): Flow<String>

    val blogUrl: String

    suspend fun updateBlogArgs(args: ArgsCommon.BlogArgs): Result<String, FullScreenError>
}
