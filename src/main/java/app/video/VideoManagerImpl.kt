/*
 * Persists one VideoId in SharedPreferences as the subtype's class name under id_type and its
 * Moshi JSON under video_id, and rebuilds it from them. Each save, and one background read at
 * construction, passes the id to the video info source.
 */
package app.video

import android.content.SharedPreferences
import app.config2.ConfigProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.sollevel.managers.video.VideoId
import video.sources.VideoIdSource
import video.sources.VideoInfoSource

class VideoManagerImpl(
    private val dispatchersProvider: ConfigProvider,
    private val preferences: SharedPreferences,
    private val videoChannel: VideoInfoSource,
    moshi: Moshi,
) : VideoIdSource {
    private val recordAdapter = moshi.adapter(VideoId.RecordId::class.java)
    private val momentAdapter = moshi.adapter(VideoId.MomentId::class.java)

    init {
        // Pass the stored video id to the channel once on creation
        CoroutineScope(dispatchersProvider.tracker).launch {
            val currentId = getVideoId()
            videoChannel.getVideoInfo(currentId)
        }
    }

    override suspend fun saveVideoId(videoId: VideoId): Unit = withContext(dispatchersProvider.tracker) {
        val editor = preferences.edit()
        // Only RecordId and MomentId are written; for other subtypes the old entries stay, yet
        // commit and getVideoInfo still run.
        if (videoId is VideoId.RecordId) {
            editor.putString("id_type", VideoId.RecordId::class.java.name)
            editor.putString("video_id", recordAdapter.toJson(VideoId.RecordId(videoId.value, videoId.shareTimeCode)))
        } else if (videoId is VideoId.MomentId) {
            editor.putString("id_type", VideoId.MomentId::class.java.name)
            editor.putString("video_id", momentAdapter.toJson(VideoId.MomentId(videoId.value, videoId.shareTimeCode)))
        }
        // commit writes synchronously on the tracker dispatcher, and its result is not checked.
        editor.commit()
        videoChannel.getVideoInfo(videoId)
    }

    override suspend fun getVideoId(): VideoId? = withContext(dispatchersProvider.tracker) {
        val videoType = preferences.getString("id_type", null)
        var videoId: VideoId? = null
        // A missing or unknown type, or missing JSON, yields null; malformed JSON makes Moshi
        // throw.
        if (videoType == VideoId.RecordId::class.java.name) {
            val videoIdString = preferences.getString("video_id", null)
            if (videoIdString != null) {
                videoId = recordAdapter.fromJson(videoIdString)
            }
        } else if (videoType == VideoId.MomentId::class.java.name) {
            val videoIdString = preferences.getString("video_id", null)
            if (videoIdString != null) {
                videoId = momentAdapter.fromJson(videoIdString)
            }
        }
        videoId
    }
}
