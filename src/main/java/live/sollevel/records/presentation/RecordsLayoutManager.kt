package live.sollevel.records.presentation

import androidx.recyclerview.widget.LinearLayoutManager

class RecordsLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Starts false, so a new manager blocks scrolling until this is set.
     */
    var scrollEnabled = false

    // Scrolling is allowed only while scrollEnabled is set
    override fun g() = scrollEnabled && super.g()

}
