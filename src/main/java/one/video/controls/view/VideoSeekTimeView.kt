/*
 * Inflates a vertical block holding a time view and an episode title and keeps both in a binding.
 * Positions arrive in milliseconds and are shown as whole seconds through OptimizedTimeView, and a
 * null title hides the title view.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import layoutbindings.VideoSeekTimeBinding
import timeformat.TimeFormatter
import androidx.viewbinding.ViewBindings as ChildViewFinder

class VideoSeekTimeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val bindings: VideoSeekTimeBinding
    val episodeTitleView: TextView

    init {
        LayoutInflater.from(context).inflate(2131624552, this)
        // Each required child is looked up in the inflated layout, and a missing one throws with
        // its resource name.
        val timeView: OptimizedTimeView = ChildViewFinder.findChildViewById(this, 2131428112)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131428112))
        val titleView: TextView = ChildViewFinder.findChildViewById(this, 2131428156)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131428156))
        bindings = VideoSeekTimeBinding(this, timeView, titleView)
        val formatter = TimeFormatter()
        episodeTitleView = titleView
        orientation = VERTICAL
        // This local formatter is used only to give the time view its initial zero text.
        timeView.text = formatter.format(0)
    }

    fun setPosition(position: Long) {
        // Integer division drops the milliseconds, so 61500 becomes 61 and equal seconds cause no
        // redraw.
        bindings.timeView.setSeconds((position / 1000).toInt())
    }

    fun setEpisodeTitle(episodeTitle: String?) {
        // A null title hides the view, while any other string, even an empty one, shows it.
        if (episodeTitle != null) {
            episodeTitleView.isGone = false
            episodeTitleView.text = episodeTitle
        } else {
            episodeTitleView.isGone = true
        }
    }
}
