/*
 * Three swipe directions as enum constants: right, left and down.
 */
package live.boosty.presentation.stream.utils

enum class Swipe {
    RIGHT,
    LEFT,
    DOWN
}
