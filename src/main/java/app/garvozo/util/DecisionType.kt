package app.garvozo.util

import live.vkplay.app.R

/**
 * Colour and icon of a prediction's decision, by its order: the first decision is GREEN, the second RED.
 */
enum class DecisionType(@JvmField val colorRes: Int, @JvmField val iconRes: Int) {
    GREEN(R.color.decision_green, R.drawable.ic_first),
    RED(R.color.decision_red, R.drawable.ic_two),
    BLUE(R.color.decision_blue, R.drawable.ic_three),
    YELLOW(R.color.decision_yellow, R.drawable.ic_four),
    PURPLE(R.color.decision_purple, R.drawable.ic_five),
    ORANGE(R.color.decision_orange, R.drawable.ic_six),
}
