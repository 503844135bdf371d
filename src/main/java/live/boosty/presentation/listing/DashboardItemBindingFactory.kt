/*
 * Adapts a stream list binding to DashboardItemBinding by handing over its root, its preview as
 * the cover, and its viewers view.
 */
package live.boosty.presentation.listing

import g3.ListingStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding

object DashboardItemBindingFactory : (ListingStreamBinding) -> DashboardItemBinding {
    override fun invoke(binding: ListingStreamBinding): DashboardItemBinding {
        return DashboardItemBinding(
            root = binding.root,
            cover = binding.preview,
            viewers = binding.viewers,
        )
    }
}
