/*
 * Top toolbar inflated from view_main_toolbar, with search and novelties buttons and an indicator
 * for unseen novelties. Callers attach actions to the two buttons through ClickBinder and toggle
 * the indicator. The child views are found lazily, so they resolve after init has inflated the
 * layout.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import live.vkplay.commonui.views.IconButton
import viewutils.ClickBinder

class MainToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val searchButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<IconButton>(R.id.mainToolbar_search) }
    private val noveltiesButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<IconButton>(R.id.mainToolbar_novelties) }
    private val unseenNoveltiesIcon by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.unseen_novelties_icon) }

    init {
        inflate(context, R.layout.view_main_toolbar, this)
    }

    fun setUnseenNoveltiesVisible(isVisible: Boolean) {
        // The core-ktx isVisible setter switches between VISIBLE and GONE.
        unseenNoveltiesIcon.isVisible = isVisible
    }

    fun setNoveltiesClickListener(setOnClickListener: (() -> Unit)) {
        // Each call binds the given action through ClickBinder. The caller's lambda runs inside
        // ClickBinder's handler.
        ClickBinder.bindClick(3, noveltiesButton) {
            setOnClickListener()
        }
    }

    fun setSearchClickListener(setOnClickListener: (() -> Unit)) {
        ClickBinder.bindClick(3, searchButton) {
            setOnClickListener()
        }
    }
}
