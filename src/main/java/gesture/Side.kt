package gesture

/**
 * The direction a swipe over the stream screen took.
 */
enum class Side {
    RIGHT,
    LEFT,
    DOWN
}
