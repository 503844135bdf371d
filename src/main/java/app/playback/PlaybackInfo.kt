/*
 * Read-only playback data: a cover image URL, a position in milliseconds and an enabled flag.
 */
package app.playback

interface PlaybackInfo {
    val coverUrl: String
    val positionMillis: Long
    val isEnabled: Boolean
}
