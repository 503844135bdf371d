/*
 * Function0 suitable for lazy(); each invoke finds R.id.header_moderator as a TextView, throwing
 * if absent or mistyped.
 */
package chat.banners.reactions

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

internal class HeaderModeratorTextViewLazy(private val view: View) : Function0<TextView> {
    override fun invoke(): TextView {
        return view.findViewById<View>(R.id.header_moderator) as TextView
    }
}
