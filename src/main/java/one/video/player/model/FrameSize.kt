/*
 * Lists the standard frame sizes, each with a fixed pixel width and height. Callers read the two
 * values through width() and height().
 */
package one.video.player.model

internal enum class FrameSize(private val width: Int, private val height: Int) {
    _144p(width = 256, height = 144),
    _240p(width = 426, height = 240),
    _360p(width = 640, height = 360),
    _480p(width = 853, height = 480),
    _720p(width = 1280, height = 720),
    _1080p(width = 1920, height = 1080),
    _1440p(width = 2560, height = 1440),
    _2160p(width = 3840, height = 2160),
    _4320p(width = 7680, height = 4320),

    ;

    fun width(): Int = width

    fun height(): Int = height

    /**
     * For example, _720p prints as "FrameSize(1280x720)".
     */
    override fun toString() = "FrameSize(${width}x$height)"

    private val area: Int = width * height
}
