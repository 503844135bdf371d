package dialogs

import androidx.recyclerview.widget.DiffUtil

/**
 * An item keeps its place while its typeIndex stays; it is redrawn when it no longer equals the old one.
 */
internal class ItemDiffCallback<ItemType : DialogAdapter.DialogItem> : DiffUtil.ItemCallback<ItemType>() {
    override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean =
        oldItem.typeIndex == newItem.typeIndex

    override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean = oldItem == newItem
}
