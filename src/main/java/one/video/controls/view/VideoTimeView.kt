/*
 * Shows playback position and duration as two text fields formatted by a LauncherAction. The
 * layout is inflated unattached and then added, the three required children are checked, and both
 * fields start at the formatted value of 0. setPosition and setDuration take milliseconds and show
 * whole seconds.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import controlsbindings.TimeBinding
import live.vkplay.app.R
import app.tasks.LauncherAction
import androidx.viewbinding.ViewBindings as ViewFinder

class VideoTimeView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0, 0) {

    private val timeFormatter = LauncherAction(5)

    private val binding: TimeBinding

    init {
        // attachToRoot is false, so the returned view is the layout root itself, which the binding
        // needs as a LinearLayout. addView then places it inside this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.one_video_time_view, this, false)
        addView(view)

        val currentPosition = ViewFinder.findChildViewById(view, R.id.current_position_view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.current_position_view),
            )
        val duration = ViewFinder.findChildViewById(view, R.id.duration_view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.duration_view),
            )
        // The slash separator is only checked for presence; the binding does not keep it.
        if ((ViewFinder.findChildViewById(view, R.id.slash) as TextView?) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.slash),
            )
        }

        binding = TimeBinding(view as LinearLayout, currentPosition, duration)

        binding.currentPosition.text = timeFormatter.format(0)
        binding.duration.text = timeFormatter.format(0)
    }

    fun setPosition(position: Long) {
        // Integer division drops the fraction, so 61999 ms becomes 61 seconds before formatting.
        binding.currentPosition.text = timeFormatter.format((position / 1000).toInt())
    }

    fun setDuration(duration: Long) {
        binding.duration.text = timeFormatter.format((duration / 1000).toInt())
    }
}
