package com.dravotra.mvi

import androidx.annotation.ColorRes

/** How a screen colours the system bars behind it. */
object ScreenStyle {

    sealed class ColorScheme {
        /** One colour for the status and navigation bars; [mode] as the screens pass it. */
        data class Solid(@ColorRes val color: Int, val mode: Int) : ColorScheme()
    }
}
