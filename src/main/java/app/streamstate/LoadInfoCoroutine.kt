/*
 * Fetches blog data for the stream id and returns the result unchanged.
 */
package app.streamstate

class LoadInfoCoroutine(
    private val repository: StreamStateRepositoryImpl,
    private val streamId: String,
) {
    suspend operator fun invoke() = repository.streamSource.fetchBlog(
        blogUrl = streamId,
    )
}
