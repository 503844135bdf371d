/*
 * Inflates the loaded heading row layout for the list.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemDashboardHeadingBinding

/**
 * Passing false keeps the view detached from the parent; the parent only supplies layout params.
 */
internal object DashboardHeadingInflater : (LayoutInflater, ViewGroup) -> ItemDashboardHeadingBinding by { layoutInflater, parent ->
    ItemDashboardHeadingBinding.inflate(layoutInflater, parent, false)
}
