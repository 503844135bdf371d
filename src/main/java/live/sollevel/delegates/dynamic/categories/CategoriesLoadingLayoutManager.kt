package live.sollevel.delegates.dynamic.categories

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Лейаут менеджер для состояния загрузки, f() всегда возвращает false
 */
class CategoriesLoadingLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    /**
     * Only this member differs from LinearLayoutManager; the orientation is passed through.
     */
    override fun canScrollHorizontally(): Boolean = false
}
