/*
 * Exposes a shared flow of video ids and a suspending load call.
 */
package video.sources

import kotlinx.coroutines.flow.SharedFlow
import live.sollevel.managers.video.VideoId

interface VideoInfoSource {
    val videoFlow: SharedFlow<VideoId>

    suspend fun getVideoInfo(videoId: VideoId?)
}
