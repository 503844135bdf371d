/*
 * Each invoke finds R.id.title under the wrapped view, cast to TextView.
 */
package app.error

import android.view.View
import android.widget.TextView
import live.vkplay.app.R

class TitleViewFinder(val view: View) : Function0<TextView> {

    override fun invoke(): TextView {
        return view.findViewById<View>(R.id.title) as TextView
    }
}
