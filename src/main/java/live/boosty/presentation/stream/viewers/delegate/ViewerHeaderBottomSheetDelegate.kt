/*
 * Builds a list delegate for the header rows of a viewers bottom sheet. It inflates the header
 * layout and accepts only `ViewersItem.Header` items. On a full bind it sets the title, icon, tint
 * and expand arrow from the header's speaker type. A bind that carries the expand-state payload
 * refreshes only the arrow, so the title and icon load are skipped. Row clicks are debounced and
 * passed to the caller's callback.
 */
package live.boosty.presentation.stream.viewers.delegate

import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import databinding.ItemViewersHeaderBinding
import dimens.dpToPx
import listeners.setOnDebounceClickListener
import live.boosty.presentation.stream.viewers.ViewersItem
import live.vkplay.app.R
import payloads.ViewersPayload
import ui.requireContext
import ui.withPosition

/**
 * Converted from 2 dp to pixels once, when the file loads, and reused for every icon load below.
 */
private val twoDp = dpToPx(2)

fun headerViewersBottomSheetDelegate(onHeaderItemClick: (ViewersItem.Header) -> Unit): yc.b_2<List<ViewersItem>> =
    zc.b_2<ViewersItem.Header, ViewersItem, ItemViewersHeaderBinding>(
        { inflater, parent ->
            ItemViewersHeaderBinding.inflate(
                inflater,
                parent,
                false,
            )
        },
        { item, _, _ -> item is ViewersItem.Header },
        {
            U.root.setOnDebounceClickListener {
                // The header is read inside the click handler, so the callback gets the item at
                // click time rather than a value captured when the row was bound.
                withPosition {
                    onHeaderItemClick(A())
                }
            }
            y { payloads ->
                // Only the expand state changed: refresh just the arrow
                if (payloads.contains(ViewersPayload.EXPAND_STATE)) {
                    U.bindExpandIcon(A())
                } else {
                    // Any other payload set, including an empty one, rebinds the whole row.
                    with(U) {
                        val header = A()
                        viewersHeaderText.text = requireContext().getString(
                            when (header.speakerType) {
                                ViewersItem.Header.Type.OWNER -> R.string.stream_owner
                                ViewersItem.Header.Type.MODER -> R.string.moderators
                                ViewersItem.Header.Type.ALL -> R.string.viewers
                                ViewersItem.Header.Type.TIMEOUT -> R.string.timeout
                                ViewersItem.Header.Type.BANNED -> R.string.ban
                            }
                        )
                        // Every `when` here covers all five types, so a new `Type` value will not
                        // compile until it is mapped in each one.
                        val iconHeaderRes = when (header.speakerType) {
                            ViewersItem.Header.Type.OWNER -> R.drawable.ic_streamer
                            ViewersItem.Header.Type.MODER -> R.drawable.ic_moderator
                            ViewersItem.Header.Type.ALL -> R.drawable.ic_people
                            ViewersItem.Header.Type.TIMEOUT -> R.drawable.ic_time
                            ViewersItem.Header.Type.BANNED -> R.drawable.ic_ban
                        }
                        // Only BANNED is tinted. The other types get null so that a recycled view
                        // once bound as BANNED loses that tint.
                        viewersHeaderImage.imageTintList = when (header.speakerType) {
                            ViewersItem.Header.Type.OWNER,
                            ViewersItem.Header.Type.MODER,
                            ViewersItem.Header.Type.ALL,
                            ViewersItem.Header.Type.TIMEOUT,
                            -> null
                            ViewersItem.Header.Type.BANNED -> ColorStateList.valueOf(
                                d0.a_2.c_2.a(
                                    requireContext(),
                                    R.color.bright
                                )
                            )
                        }

                        Glide.with(viewersHeaderImage)
                            .load(iconHeaderRes)
                            .transform(s4.t_2(twoDp))
                            .into(viewersHeaderImage)

                        // The full bind also sets the arrow, so a newly bound row shows the
                        // current expand state.
                        bindExpandIcon(header)
                    }
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Shared by both bind paths: expanded shows the up arrow and collapsed shows the down arrow.
 */
private fun ItemViewersHeaderBinding.bindExpandIcon(item: ViewersItem.Header) {
    val iconExpandRes = if (item.isExpand) {
        R.drawable.ic_arrow_up
    } else {
        R.drawable.ic_arrow_down
    }
    viewersHeaderExpandIcon.setImageDrawable(f.a_2.a(requireContext(), iconExpandRes))
}
