/*
 * Finds the LinearProgressIndicator by id in the view on each call; the cast throws if the view is
 * missing or of another type.
 */
package app.prediction.views

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.vkplay.app.R

internal class ProgressIndicatorFinder(private val view: View) :
    () -> LinearProgressIndicator {
    override fun invoke(): LinearProgressIndicator {
        return view.findViewById<View>(R.id.progress_indicator) as LinearProgressIndicator
    }
}
