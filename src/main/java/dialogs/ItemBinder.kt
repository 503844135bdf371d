/*
 * Splits item display into two steps: createBinding makes a binding for a parent, and bind fills
 * it with one item.
 */
package dialogs

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal interface ItemBinder<ViewBindingType : ViewBinding, ItemType> {
    fun bind(binding: ViewBindingType, item: ItemType)

    fun createBinding(parent: ViewGroup): ViewBindingType
}
