/*
 * Each invoke looks up R.id.action_button inside the wrapped view again.
 */
package app.error

import android.view.View
import live.vkplay.app.R

class ActionButtonFinder(val view: View) : Function0<View> {
    override fun invoke(): View {
        return view.findViewById<View>(R.id.action_button) as View
    }
}
