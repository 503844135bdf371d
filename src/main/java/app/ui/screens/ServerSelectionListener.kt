/*
 * Reports a server spinner selection to the store as a SwitchServer intent, but only when it
 * differs from the position last stored by DebugMenuViewImpl.bind.
 */
package app.ui.screens

import android.view.View
import android.widget.AdapterView
import server.ServerType
import live.sollevel.domain.store.DebugMenuStore

class ServerSelectionListener(
    private val presenter: DebugMenuViewImpl
) : AdapterView.OnItemSelectedListener {

    var selectedPosition = 0

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // selectedPosition is not updated here, only by the next bind, so each pick made before
        // then is compared with the last bound position.
        if (selectedPosition != position) {
            presenter.dispatchEvent(
                DebugMenuStore.Intent.SwitchServer(serverType = parent?.selectedItem as ServerType)
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
