/*
 * Finds the avatar child of the held view and casts it to ImageView on every invocation.
 */
package app.ui.viewholders

import android.view.View
import android.widget.ImageView
import live.vkplay.app.R

class AvatarViewLookup(
    private val view: View,
) : (() -> ImageView) {

    override fun invoke(): ImageView {
        return view.findViewById<View>(R.id.avatar) as ImageView
    }
}
