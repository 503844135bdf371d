/*
 * An icon button whose image, tint and clickability are recomputed by updateAppearance each time
 * its ViewStates value or its enabled flag changes.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import live.vkplay.app.R

class SendButton(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr, 0) {

  var state: ViewStates = ViewStates.Content.INSTANCE
    set(value) {
      field = value
      updateAppearance()
    }

  private var sendButtonEnabled = true

  init {
    setBackgroundResource(R.drawable.selectable_item_background_borderless)
  }

  fun setSendButtonEnabled(enabled: Boolean) {
    sendButtonEnabled = enabled
    updateAppearance()
  }

  fun updateAppearance() {
    // A Content state keeps the button clickable even when disabled. Only a disabled button
    // outside Content stops taking clicks.
    isClickable = sendButtonEnabled || state is ViewStates.Content

    // Any other state type leaves the icon and tint as they were.
    when (state) {
      is ViewStates.Loading -> {
        setImageResource(R.drawable.ic_send)
        setImageTintList(ColorStateList.valueOf(context.getColor(R.color.primary)))
      }
      is ViewStates.Content -> {
        setImageResource(R.drawable.ic_more_filled)
        setImageTintList(ColorStateList.valueOf(context.getColor(R.color.bright)))
      }
    }
  }
}
