/*
 * Drives the dialogs' RecyclerView lists from one ItemBinder. The binder inflates each row binding
 * and fills it from an item, while the adapter sets the row's enabled state and forwards taps to
 * onItemClick. Items are diffed through ListAdapter, so callers replace the contents with
 * submitList.
 */
package dialogs

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

internal class DialogAdapter<ViewBindingType : ViewBinding, ItemType : DialogAdapter.DialogItem>(
    private val binder: ItemBinder<ViewBindingType, ItemType>
) : ListAdapter<ItemType, DialogAdapter.ViewHolder<ViewBindingType>>(ItemDiffCallback()) {
    var onItemClick: ((ItemType) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder<ViewBindingType>, position: Int) {
        getItem(position).let { item ->
            holder.itemView.isEnabled = item.enabled
            holder.itemView.setOnClickListener { onItemClick?.invoke(item) }

            binder.bind(holder.binding, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewBindingType> {
        return ViewHolder(binder.createBinding(parent))
    }

    internal class ViewHolder<ViewBindingType : ViewBinding>(val binding: ViewBindingType) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Equality looks only at the exact class, typeIndex and enabled, and subclasses add their own
     * fields on top.
     */
    open class DialogItem(val typeIndex: Int, val enabled: Boolean) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DialogItem
            if (typeIndex != other.typeIndex) return false
            if (enabled != other.enabled) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeIndex
            result = 31 * result + enabled.hashCode()
            return result
        }
    }
}
