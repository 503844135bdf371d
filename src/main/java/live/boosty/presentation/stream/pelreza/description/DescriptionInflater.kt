/*
 * Inflates the item_description layout and wraps it in its view binding for the adapter delegate.
 */
package live.boosty.presentation.stream.pelreza.description

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemDescriptionBinding
import live.vkplay.app.R

internal object DescriptionInflater : (LayoutInflater, ViewGroup) -> ItemDescriptionBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemDescriptionBinding {

        // Passing false means the inflated view is not attached to the parent here.
        val rootView = inflater.inflate(R.layout.item_description, root, false)
        val binding = ItemDescriptionBinding.bind(rootView)
        return binding
    }
}
