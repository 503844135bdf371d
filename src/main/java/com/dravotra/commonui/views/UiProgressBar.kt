/*
 * A ProgressBar whose default style comes from the app's progressBarStyle theme attribute, with no
 * default style resource.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import live.vkplay.app.R

class UiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyle, 0)
