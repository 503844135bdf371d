package utils

import app.ui.DimenUtils

/** This many dp in pixels of the device's display. */
val Int.dp: Int
    get() = DimenUtils.dpToPx(this)

/** [dp] in pixels of the device's display. */
fun dpToPx(dp: Int): Int = DimenUtils.dpToPx(dp)
