/*
 * A MaterialButton for XML inflation that resolves its theme attributes through the
 * DefaultButtonTheme overlay wrapped around the given context.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R

class UiButton(context: Context, attrs: AttributeSet?) : MaterialButton(
    ContextThemeWrapper(context, R.style.DefaultButtonTheme),
    attrs
)
