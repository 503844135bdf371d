/*
 * Inflates the dashboard item layout with the given inflater and parent, and returns its binding
 * for the category list delegate.
 */
package live.boosty.presentation.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding

internal object ListingBlockCategoryInflater : (LayoutInflater, ViewGroup) -> DashboardItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): DashboardItemBinding =
        DashboardItemBinding.inflate(layoutInflater, viewGroup)
}
