package mapping

import android.net.Uri
import live.boosty.domain.stream.PlayerUrlsType
import live.sollevel.models.domain.stream.PlaybackData
import media.MediaSource
import one.video.player.model.VideoContentType

/**
 * Picks the url a cast receiver can play from the playback data: HLS first, then DASH, then the
 * highest progressive quality.
 */
object PlaybackMapper {

    class PlaybackSource(val format: PlayerUrlsType, val uri: Uri)

    private val preferredFormats = listOf(
        PlayerUrlsType.LIVE_HLS,
        PlayerUrlsType.HLS,
        PlayerUrlsType.LIVE_PLAYBACK_HLS,
        PlayerUrlsType.LIVE_DASH,
        PlayerUrlsType.DASH,
        PlayerUrlsType.DASH_UNI,
        PlayerUrlsType.QUAD_HD,
        PlayerUrlsType.ULTRA_HD,
        PlayerUrlsType.FULL_HD,
        PlayerUrlsType.HIGH,
        PlayerUrlsType.MEDIUM,
        PlayerUrlsType.LOW,
        PlayerUrlsType.LOWEST,
    )

    fun toPlaybackSource(data: PlaybackData): PlaybackSource? {
        for (format in preferredFormats) {
            val url = data.playerUrls.firstOrNull { it.type == format && it.url.isNotEmpty() }?.url ?: continue
            return PlaybackSource(format, Uri.parse(url))
        }
        return null
    }

    fun mimeTypeOf(format: PlayerUrlsType): String = when (format) {
        PlayerUrlsType.LIVE_HLS, PlayerUrlsType.HLS, PlayerUrlsType.LIVE_PLAYBACK_HLS -> "application/x-mpegURL"
        PlayerUrlsType.LIVE_DASH, PlayerUrlsType.DASH, PlayerUrlsType.DASH_UNI -> "application/dash+xml"
        else -> "video/mp4"
    }

    /** The player's source for the playback data: the url [toPlaybackSource] picks, played as HLS, DASH or a file. */
    fun toMediaSource(data: PlaybackData, isLive: Boolean): MediaSource? {
        val source = toPlaybackSource(data) ?: return null
        val type = when (mimeTypeOf(source.format)) {
            "application/x-mpegURL" -> VideoContentType.HLS
            "application/dash+xml" -> VideoContentType.DASH
            else -> VideoContentType.MP4
        }
        return MediaSource(source.uri, type, isLive)
    }
}
