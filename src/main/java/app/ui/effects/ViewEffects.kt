package app.ui.effects

import android.view.View
import android.widget.TextView

/** Kotlin form of TextSpanUtilsKt.setTextSpanEnabled: the loading placeholder spans over the text. */
fun TextView.setTextSpanEnabled(enabled: Boolean) = TextSpanUtilsKt.setTextSpanEnabled(this, enabled)

/** Kotlin form of ViewDisabler.setViewDisabled: the view greyed out and not clickable while loading. */
fun View.setViewDisabled(disabled: Boolean) = ViewDisabler.setViewDisabled(this, disabled)
