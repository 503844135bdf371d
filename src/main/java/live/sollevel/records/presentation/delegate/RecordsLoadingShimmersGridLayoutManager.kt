package live.sollevel.records.presentation.delegate

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Менеджер раскладки для адаптера загрузки шиммеров записей, у которого [g] всегда возвращает false.
 */
internal class RecordsLoadingShimmersGridLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {
    /**
     * Constant result, unaffected by spanCount or any layout state.
     */
    override fun g(): Boolean = false
}
