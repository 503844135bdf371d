/*
 * Four smile access kinds; ordinals follow the declared order, GLOBAL first.
 */
package app.drarotro

enum class SmileAccessType {
    GLOBAL,
    YOUR,
    SUBSCRIBE,
    FOLLOW,
}
