/*
 * Sets the show-all callback, wrapped in UserChannel, as the click listener on the root of a
 * view-all item.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import adapterdelegate.AdapterDelegateViewHolder
import databinding.ItemTvCategoryViewAllBinding

private class ViewAllCategoryClickBinder(
    private val onShowAllClick: () -> Unit
) : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<*>) {
        // Fails with ClassCastException if the holder has any other binding type.
        val viewBinding = holder.binding as ItemTvCategoryViewAllBinding
        viewBinding.root.setOnClickListener(
            UserChannel(onShowAllClick)
        )
    }
}
