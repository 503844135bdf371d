package live.sollevel.records.presentation.delegate

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Менеджер раскладки для адаптера загрузки шиммеров записей, у которого [g] всегда возвращает false.
 */
internal class RecordsLoadingShimmersGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /**
     * Constant result, unaffected by spanCount or any layout state.
     */
    override fun canScrollVertically(): Boolean = false
}
