/*
 * Inflates a layout with two text views and sets the video age and view count text exactly as
 * given.
 */
package live.sollevel.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ViewsCounter(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    /**
     * Resolved on first use, and !! throws if the inflated layout lacks the id.
     */
    private val videoAge by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.video_age)!! }
    private val viewsCount by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.views_count)!! }

    init {
        View.inflate(context, R.layout.video_counter_item, this)
    }

    fun setVideoAge(text: String) {
        videoAge.text = text
    }

    fun setViewsCount(text: String) {
        viewsCount.text = text
    }
}
