/*
 * A toolbar row of a back control and a title, styled by UiToolbar as its default style resource.
 * The title comes from the first styled attribute, and the back control defaults to the activity's
 * back press.
 */
package live.vkplay.commonui.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.withStyledAttributes
import live.vkplay.app.R

class UiToolbar(context: Context, attrs: AttributeSet?) : LinearLayout(
  context,
  attrs,
  DEFAULT_FLAGS,
  R.style.UiToolbar,
) {
  private val back: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.back)!! }
  private val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title)!! }

  init {
    inflate(context, R.layout.ui_toolbar_merge, this)
    // When the context is not itself an Activity, such as a wrapper, the cast gives null and the
    // click does nothing.
    back.setOnClickListener { (context as? Activity)?.onBackPressed() }
    context.withStyledAttributes(attrs, R.styleable.UiToolbar) {
      // A missing attribute yields null, which becomes an empty title.
      title = getString(0).orEmpty()
    }
  }

  /**
   * Redirects listeners to the back control, replacing the default back press; passing null clears
   * it.
   */
  override fun setOnClickListener(listener: OnClickListener?) {
    back.setOnClickListener(listener)
  }

  var title: CharSequence
    get() = titleView.text
    set(value) {
      titleView.text = value
  }

  fun setBackButtonOnNextFocus(id: Int) {
    back.nextFocusForwardId = id
    back.nextFocusDownId = id
  }

  private companion object {
    const val DEFAULT_FLAGS = 0
  }
}
