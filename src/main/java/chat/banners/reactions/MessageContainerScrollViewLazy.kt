/*
 * Function0 suitable for lazy(); each invoke finds R.id.message_container as a ScrollView,
 * throwing if absent or mistyped.
 */
package chat.banners.reactions

import android.view.View
import android.widget.ScrollView
import live.vkplay.app.R

internal class MessageContainerScrollViewLazy(private val view: View) : Function0<ScrollView> {
    override fun invoke(): ScrollView {
        return view.findViewById<View>(R.id.message_container) as ScrollView
    }
}
