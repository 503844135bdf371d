/*
 * Enumerates six kinds of video content source, with no attached data.
 */
package one.video.player.model

enum class VideoContentType {
    MP4,
    HLS,
    DASH,
    RTMP,
    OFFLINE,
    LOCAL
}
