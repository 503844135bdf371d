package live.sollevel.records.presentation.delegate

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Менеджер раскладки для адаптера загрузки шиммеров записей, у которого [g] всегда возвращает false.
 */
internal class RecordsLoadingShimmersLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    /**
     * Constant result, unaffected by orientation or any layout state.
     */
    override fun canScrollVertically(): Boolean = false
}
