/*
 * Function0 suitable for lazy(); each invoke repeats the lookup of R.id.reactionsSet as a
 * RecyclerView, throwing if absent or mistyped.
 */
package chat.banners.reactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import live.vkplay.app.R

internal class ReactionsSetRecyclerViewLazy(private val view: View) : Function0<RecyclerView> {
    override fun invoke(): RecyclerView {
        return view.findViewById<View>(R.id.reactionsSet) as RecyclerView
    }
}
