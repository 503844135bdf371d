/*
 * Kind of content a video filter targets: LIVESTREAM or VOD.
 */
package app.videofilter

enum class VideoFilterType {
    LIVESTREAM,
    VOD
}
