/*
 * Applies alpha and visibility to a fixed group of views at once and remembers the last values
 * set.
 */
package live.sollevel.commonui.views

import android.view.View
import androidx.annotation.Keep

@Keep
class ViewsCollection(views: List<View>) {
    private val views = views
    private var alpha = 1f
    private var isVisible = true
    fun isVisible(): Boolean {
        return isVisible
    }

    fun setAlpha(value: Float) {
        alpha = value
        for (view in views) {
            view.alpha = alpha
        }
    }

    /**
     * Hidden views become INVISIBLE, not GONE, so they keep their layout space. The stored flags
     * reach the views only when a setter runs.
     */
    fun setVisible(value: Boolean) {
        isVisible = value
        for (view in views) {
            view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }
}
