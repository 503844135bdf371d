/*
 * Binds a RefreshListScreenBinding to an inflated view, used by the fragment's binding delegate.
 */
package app.listing2

import android.view.View
import app.binding.RefreshListScreenBinding as FragmentTabletListingBinding

object ViewBindingFunction : (View) -> FragmentTabletListingBinding {
    override fun invoke(view: View) = FragmentTabletListingBinding.bind(view)
}
