/*
 * Builds an adapter delegate that draws a GarvoZoItem.Action as one list row, inflated from
 * ItemViewerInfoActionBinding. On each bind, the item's ViewerActionType picks both an icon,
 * loaded through Glide and tinted, and a label string. A tap passes the bound item to the caller's
 * onActionClick, so the delegate itself carries out no action.
 */
package live.boosty.presentation.stream.garvozo.delegate

import adapter.withAdapterPosition
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemViewerInfoActionBinding
import extensions.setSafeOnClickListener
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import live.vkplay.app.R

fun actionGarvoZoBottomSheetDelegate(
    onActionClick: (GarvoZoItem.Action) -> Unit
) = adapterDelegateViewBinding<
        GarvoZoItem.Action,
        GarvoZoItem,
        ItemViewerInfoActionBinding
        >(
    { layoutInflater, parent -> ItemViewerInfoActionBinding.inflate(layoutInflater, parent, false) }
) {

    // The listener is set once per view holder, not in bind, so it reads item at tap time and
    // reports whichever item was bound last.
    binding.root.setSafeOnClickListener {
        // Only reacts while the holder still has an adapter position
        withAdapterPosition {
            onActionClick(item)
        }
    }

    bind {

        // The when is an argument, so it must cover every ViewerActionType case, and a new type
        // will not compile until it gets a branch here. Ban and CancelBan share ic_ban, and
        // Timeout and CancelTimeout share ic_time.
        Glide.with(context)
            .load(
                when (item.type) {
                    is ViewerActionType.GoToChannel -> R.drawable.ic_camera
                    is ViewerActionType.Mention -> R.drawable.ic_email_at_sign
                    is ViewerActionType.Block -> R.drawable.ic_block
                    is ViewerActionType.Unblock -> R.drawable.ic_unblock
                    // Report is matched by equality rather than by type with is.
                    ViewerActionType.Report -> R.drawable.ic_report_flag
                    is ViewerActionType.ModeratorActions.Ban -> R.drawable.ic_ban
                    is ViewerActionType.ModeratorActions.CancelBan -> R.drawable.ic_ban
                    is ViewerActionType.ModeratorActions.Timeout -> R.drawable.ic_time
                    is ViewerActionType.ModeratorActions.CancelTimeout -> R.drawable.ic_time
                    is ViewerActionType.ModeratorActions.DeleteAllMessages -> R.drawable.ic_new_dialogue
                }
            )
            .into(binding.garvoZoActionIcon)

        // SRC_IN repaints every non-transparent icon pixel with the bright color, so the
        // drawables' own colors never show; this runs on every bind without waiting for Glide to
        // finish loading.
        binding.garvoZoActionIcon.setColorFilter(
            ContextCompat.getColor(
                binding.garvoZoActionIcon.context,
                R.color.bright,
            ), PorterDuff.Mode.SRC_IN
        )

        // Same case split as the icon; the labels come from string resources, so they follow the
        // app's locale.
        binding.garvoZoActionText.text = when (item.type) {
            is ViewerActionType.GoToChannel -> getString(R.string.go_to_the_channel)
            is ViewerActionType.Mention -> getString(R.string.mention)
            is ViewerActionType.Block -> getString(R.string.block)
            is ViewerActionType.Unblock -> getString(R.string.unblock)
            ViewerActionType.Report -> getString(R.string.report)
            is ViewerActionType.ModeratorActions.Ban -> getString(R.string.ban)
            is ViewerActionType.ModeratorActions.CancelBan -> getString(R.string.cancel_ban)
            is ViewerActionType.ModeratorActions.Timeout -> getString(R.string.timeout)
            is ViewerActionType.ModeratorActions.CancelTimeout -> getString(R.string.cancel_timeout)
            is ViewerActionType.ModeratorActions.DeleteAllMessages -> getString(R.string.delete_all_messages)
        }
    }
}
