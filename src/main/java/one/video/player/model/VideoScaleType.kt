/*
 * Two-value choice, CROP or FIT, for how video is scaled.
 */
package one.video.player.model

enum class VideoScaleType {
    CROP,
    FIT
}
