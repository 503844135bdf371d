/*
 * Adapts a DiffUtil.ItemCallback to the index-based DiffUtil.Callback over two stored lists that
 * may contain null entries. Each method looks up both items by position. When both are non-null it
 * delegates to itemCallback. Two nulls count as the same item with the same contents, and a null
 * paired with a non-null never matches.
 */
package ui.widgets;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public final class ListDiffCallback
extends DiffUtil.Callback {
    public final List<Object> oldItems;
    public final List<Object> newItems;
    public final DiffUtil.ItemCallback<Object> itemCallback;

    public ListDiffCallback(DiffUtil.ItemCallback itemCallback, List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.itemCallback = itemCallback;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        // Example: old null and new null give true; old null and any new object give false without
        // calling itemCallback.
        return oldItem != null && newItem != null
                ? this.itemCallback.areItemsTheSame(oldItem, newItem)
                : oldItem == null && newItem == null;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        return oldItem != null && newItem != null
                ? this.itemCallback.areContentsTheSame(oldItem, newItem)
                : oldItem == null && newItem == null;
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        // A null payload, which a pair involving null always gets, asks DiffUtil for a full rebind
        // of that row instead of a partial one.
        return oldItem != null && newItem != null ? this.itemCallback.getChangePayload(oldItem, newItem) : null;
    }

    @Override
    public final int getNewListSize() {
        // Both sizes are read from the lists as stored, so they reflect the lists' contents at the
        // time DiffUtil asks.
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
