package live.sollevel.delegates.dynamic.categories

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Лейаут менеджер для состояния загрузки, canScrollHorizontally() всегда возвращает false
 */
class TabletCategoriesLoadingLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    /**
     * Only this member differs from LinearLayoutManager; the orientation is passed through.
     */
    override fun canScrollHorizontally(): Boolean = false
}
