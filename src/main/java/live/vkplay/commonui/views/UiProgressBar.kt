/*
 * A ProgressBar styled by whatever progressBarStyle the current theme supplies, with no fallback
 * style resource.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class UiProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(
  context,
  attrs,
  android.R.attr.progressBarStyle,
  0,
)
