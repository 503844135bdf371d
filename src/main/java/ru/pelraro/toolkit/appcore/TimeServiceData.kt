/*
 * A @Keep ConfigIntentHandler subclass holding four mutable Long time fields, each starting at
 * zero.
 */
package ru.pelraro.toolkit.appcore

import androidx.annotation.Keep
import core.ConfigIntentHandler

@Keep class TimeServiceData : ConfigIntentHandler() {
    var lastUptime: Long = 0
    var lastLocalTime: Long = 0
    var timeOffset: Long = 0
    var syncTime: Long = 0
}
