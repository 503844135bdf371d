/*
 * Renders ViewersItem.Divider entries of the viewers list as a fixed layout.
 */
package live.boosty.presentation.stream.viewers.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.boosty.presentation.stream.viewers.ViewersItem
import p3.DividerViewersBinding

/**
 * The empty block binds no item data, because a divider shows nothing that depends on the item.
 */
fun dividerViewersBottomSheetDelegate() =
    adapterDelegateViewBinding<ViewersItem.Divider, ViewersItem, DividerViewersBinding>(
        viewBinding = { layoutInflater, root ->
            DividerViewersBinding.inflate(layoutInflater, root, false)
        }
    ) {}
