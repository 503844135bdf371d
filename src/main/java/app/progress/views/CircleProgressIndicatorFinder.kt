/*
 * Looks up the circular progress indicator by a fixed id inside the given view each time it is
 * invoked.
 */
package app.progress.views

import android.view.View
import com.google.android.material.progressindicator.CircularProgressIndicator
import live.vkplay.app.R

class CircleProgressIndicatorFinder(private val view: View) :
    () -> CircularProgressIndicator {
    override fun invoke(): CircularProgressIndicator {
        return view.findViewById<View>(R.id.box_circle_progress_indicator) as CircularProgressIndicator
    }
}
