/*
 * Lays items out linearly in the given orientation, never reversed, and never allows horizontal
 * scrolling.
 */
package live.vkplay.dashboard.presentation.categories

import androidx.recyclerview.widget.LinearLayoutManager

class CategoriesLoadingLayoutManager(orientation: Int) :
    LinearLayoutManager(null, orientation, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
