package video.sources

import live.sollevel.managers.video.VideoId

interface VideoIdSource {
    suspend fun saveVideoId(videoId: VideoId)

    suspend fun getVideoId(): VideoId?
}
