/*
 * Finds the cancel_button child of the held view and casts it to MaterialButton; the lookup
 * repeats on each call.
 */
package app.ui.viewholders

import android.view.View
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R

class CancelButtonLookup(
    private val view: View,
) : (() -> MaterialButton) {

    override fun invoke(): MaterialButton {
        return view.findViewById<View>(R.id.cancel_button) as MaterialButton
    }
}
