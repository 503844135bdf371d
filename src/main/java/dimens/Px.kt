package dimens

import app.ui.DimenUtils

/** This many dp in pixels of the device's display. */
val Int.px: Int
    get() = DimenUtils.dpToPx(this)
