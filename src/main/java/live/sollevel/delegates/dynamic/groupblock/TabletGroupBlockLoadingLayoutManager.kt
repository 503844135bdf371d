package live.sollevel.delegates.dynamic.groupblock

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Лейаут менеджер для состояния загрузки, f() всегда возвращает false
 */
class TabletGroupBlockLoadingLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Only this member differs from LinearLayoutManager; the orientation is passed through.
     */
    override fun f(): Boolean = false
}
