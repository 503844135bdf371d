package live.sollevel.commonui.ext

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LM которая вставляет наблюдаемые элементы с нулевой высотой (в дополнение имеет
 * свойство быть нескроллящейся)
 */
class FixedHeightLinearLayoutManager(context: Context): LinearLayoutManager(context) {
    /**
     * Always zero height, so items are laid out but take no space.
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        setMeasuredDimension(widthSpec, 0)
    }

    /**
     * Refused, to match the zero height.
     */
    override fun canScrollVertically(): Boolean = false
}
