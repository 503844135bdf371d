/*
 * Enumerates three video container kinds, with no data attached.
 */
package one.video.player.model

enum class VideoContainer {
    MP4,
    WEBM,
    TS
}
