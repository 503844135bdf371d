/*
 * Returns the progress_indicator child of the held view as a LinearProgressIndicator; nothing is
 * cached, so each call searches again.
 */
package app.ui.viewholders

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.vkplay.app.R

class ProgressIndicatorLookup(
    private val view: View,
) : (() -> LinearProgressIndicator) {

    override fun invoke(): LinearProgressIndicator {
        return view.findViewById<View>(R.id.progress_indicator) as LinearProgressIndicator
    }
}
