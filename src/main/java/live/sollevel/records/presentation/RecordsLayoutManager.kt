package live.sollevel.records.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class RecordsLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    /**
     * Starts false, so a new manager blocks scrolling until this is set.
     */
    @JvmField
    var scrollEnabled = false

    // Scrolling is allowed only while scrollEnabled is set
    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

}
