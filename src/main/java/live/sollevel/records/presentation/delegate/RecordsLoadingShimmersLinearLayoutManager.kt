package live.sollevel.records.presentation.delegate

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Менеджер раскладки для адаптера загрузки шиммеров записей, у которого [g] всегда возвращает false.
 */
internal class RecordsLoadingShimmersLinearLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    /**
     * Constant result, unaffected by orientation or any layout state.
     */
    override fun g(): Boolean = false
}
