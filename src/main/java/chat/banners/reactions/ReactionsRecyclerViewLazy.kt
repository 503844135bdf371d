/*
 * Function0 suitable for lazy(); each invoke repeats the lookup of R.id.reactions as a
 * RecyclerView, throwing if absent or mistyped.
 */
package chat.banners.reactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import live.vkplay.app.R

internal class ReactionsRecyclerViewLazy(private val view: View) : Function0<RecyclerView> {
    override fun invoke(): RecyclerView {
        return view.findViewById<View>(R.id.reactions) as RecyclerView
    }
}
