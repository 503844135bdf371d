/*
 * Finds the prediction title TextView in the view on each call; throws if missing or mistyped.
 */
package app.prediction.views

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

internal class PredictionTitleViewFinder(private val view: View) :
    () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById<View>(R.id.prediction_title) as TextView
    }
}
