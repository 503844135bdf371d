/*
 * Each invoke looks up R.id.retry within the wrapped view.
 */
package app.error

import android.view.View
import live.vkplay.app.R

class RetryViewFinder(val view: View) : Function0<View> {

    override fun invoke(): View {
        return view.findViewById<View>(R.id.retry) as View
    }
}
