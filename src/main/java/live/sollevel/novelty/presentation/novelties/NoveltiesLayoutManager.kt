/*
 * LinearLayoutManager that blocks vertical scrolling until scrollEnabled is set true, and even
 * then only where the base manager allows it.
 */
package live.sollevel.novelty.presentation.novelties

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoveltiesLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    var scrollEnabled = false
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
