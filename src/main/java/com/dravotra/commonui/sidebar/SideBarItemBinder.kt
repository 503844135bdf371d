/*
 * Wires a side bar list item's view holder. Click and focus listeners are attached once, when
 * invoke runs for the holder. The bind block runs each time the holder receives an item, and it
 * refreshes the icon, title, background, focus limits and label visibility. The class is itself a
 * function over the view holder, so it can be passed wherever such a setup lambda is expected.
 */
package com.dravotra.commonui.sidebar

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.SideBarItemBinding
import live.vkplay.app.R

/**
 * Конфигурирует поведение ViewHolder
 */
class SideBarItemBinder(
    private val onFocusChangeListener: (hasFocus: Boolean) -> Unit,
    private val onClick: (SideBarItem) -> Unit
) :
    (AdapterDelegateViewBindingViewHolder<SideBarItem, SideBarItemBinding>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<SideBarItem, SideBarItemBinding>) {
        val binding = viewHolder.binding

        binding.root.setOnFocusChangeListener(FocusChangeListener(onFocusChangeListener))
        binding.root.setOnClickListener(ItemClickListener(viewHolder, onClick))

        viewHolder.bind {

            with(viewHolder.item) {
                binding.icon.setImageResource(type.iconRes())
                binding.name.setText(type.title())
                // The background comes from isSelected: a selected item gets the selected drawable
                // and any other item gets the plain one.
                binding.root.setBackgroundResource(
                    if (isSelected) R.drawable.side_bar_selected_item_background
                    else R.drawable.side_bar_item_background
                )

                // Focus limits are only set here for SEARCH and PROFILE, stopping focus from
                // moving up or down past those items.
                if (type == SideBarEnum.SEARCH) {
                    binding.root.nextFocusUpId = View.NO_ID
                }

                if (type == SideBarEnum.PROFILE) {
                    binding.root.nextFocusDownId = View.NO_ID
                }

                // Only the label follows the item's isVisible flag; the icon stays shown.
                binding.name.isVisible = isVisible
            }
        }
    }
}
