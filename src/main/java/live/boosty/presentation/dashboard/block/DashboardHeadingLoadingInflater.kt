/*
 * Inflates the loading heading placeholder layout without attaching it to the parent.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemDashboardHeadingLoadingBinding

internal object DashboardHeadingLoadingInflater : (LayoutInflater, ViewGroup) -> ItemDashboardHeadingLoadingBinding by { layoutInflater, parent ->
    ItemDashboardHeadingLoadingBinding.inflate(layoutInflater, parent, false)
}
