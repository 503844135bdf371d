/*
 * Each call repeats the icon lookup and cast, caching nothing, and throws when the view is absent.
 */
package app.tab.ui

import android.view.View
import android.widget.ImageView
import live.vkplay.app.R

class IconFinderLazy(
    private val view:  View,
) : () -> ImageView {
    override fun invoke(): ImageView {
        return view.findViewById<View>(R.id.icon) as ImageView
    }
}
