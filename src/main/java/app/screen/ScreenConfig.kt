package app.screen

import app.insets.InsetsConfig
import app.insets.InsetsOptions

/**
 * Insets options given in the order left, top, right, bottom, inset animation length (ms).
 */
fun ScreenOptions(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, animateDuration: Int): InsetsOptions =
    InsetsOptions(left = left, top = top, right = right, bottom = bottom, animateDuration = animateDuration)

/**
 * Insets config of a screen from its options; every other part of the config keeps its default.
 */
fun ScreenConfig(options: InsetsOptions): InsetsConfig = InsetsConfig(options)
