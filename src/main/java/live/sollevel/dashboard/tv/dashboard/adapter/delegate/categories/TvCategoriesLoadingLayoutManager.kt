package live.sollevel.dashboard.tv.dashboard.adapter.delegate.categories

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Same as LinearLayoutManager in the given orientation, except that canScrollHorizontally() always returns false.
 */
internal class TvCategoriesLoadingLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    override fun canScrollHorizontally() = false
}
