/*
 * A loading indicator that inflates one_video_progress_view into itself. It only checks that the
 * layout holds a ProgressBar with id progress and throws a NullPointerException at construction
 * otherwise. It keeps no reference to the bar.
 */
package one.video.controls.view

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import live.vkplay.app.R
import androidx.viewbinding.ViewBindings

class ProgressView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.one_video_progress_view, this)
        if ((ViewBindings.findChildViewById<View>(this, R.id.progress) as ProgressBar?) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.progress),
            )
        }
    }
}
