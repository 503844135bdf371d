/*
 * A MaterialButton whose context is wrapped in DefaultButtonTheme, so that theme's attributes
 * style it before the XML attributes apply.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R

class UiButton(context: Context, attrs: AttributeSet?) : MaterialButton(
  ContextThemeWrapper(context, R.style.DefaultButtonTheme),
  attrs,
)
