/*
 * LinearLayoutManager that never reports vertical scrollability, so a RecyclerView using it cannot
 * scroll vertically.
 */
package live.sollevel.moments.presentation.moments.delegate

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MomentsLoadingLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    override fun canScrollVertically(): Boolean = false
}
