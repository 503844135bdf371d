package video.sources

import live.sollevel.managers.video.VideoId

interface VideoIdSource {
    suspend fun saveVideoId(videoId: VideoId)

    suspend fun getVideoId(): VideoId?

    /** [saveVideoId] as the stream info's loader calls it. */
    suspend fun setVideoId(videoId: VideoId) = saveVideoId(videoId)
}
