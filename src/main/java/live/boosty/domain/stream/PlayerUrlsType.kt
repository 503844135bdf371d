/*
 * Lists the quality levels and streaming formats a player URL can have, each paired with a
 * lowercase key string.
 */
package live.boosty.domain.stream

enum class PlayerUrlsType(val key: String) {
    LOWEST("lowest"),
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high"),
    FULL_HD("full_hd"),
    ULTRA_HD("ultra_hd"),
    QUAD_HD("quad_hd"),
    HLS("hls"),
    LIVE_HLS("live_hls"),
    LIVE_DASH("live_dash"),
    DASH("dash"),
    LIVE_PLAYBACK_HLS("live_playback_hls"),
    DASH_UNI("dash_uni"),
}
