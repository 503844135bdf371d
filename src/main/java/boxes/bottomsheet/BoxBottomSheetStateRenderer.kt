/*
 * Draws one store state onto the bottom sheet binding each time it is invoked. The argument is
 * ignored, because the state, binding and owning view are fixed at construction. Loading wins over
 * error, and error wins over loaded content, so a state flagged as both loading and error draws as
 * loading. The loading branch shows the single-box placeholders with span effects and a
 * secondary-tinted button. The error branch shows only a centred error layout whose retry button
 * dispatches `RetryEvent` through the owner. The loaded branch picks texts by sheet type, fills
 * either the list or the single-box group, then re-anchors the button under whichever is visible.
 */
package boxes.bottomsheet

import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import extensions.context
import app.startup2.StartupUtils
import app.ui.effects.ViewDisabler
import app.ui.effects.TextSpanUtilsKt.setTextSpanEnabled
import app.ui.setDebouncedClickListener
import app.brisator.BoxBottomSheetItem
import boxes.BoxBottomSheetType
import com.bumptech.glide.Glide
import live.vkplay.app.R
import live.vkplay.boxes.databinding.FragmentBoxBottomSheetBinding
import live.sollevel.boxes.domain.BoxBottomSheetStore

class BoxBottomSheetStateRenderer(val binding: FragmentBoxBottomSheetBinding, val state: BoxBottomSheetStore.State, val owner: BoxBottomSheetView) : (Any?) -> Unit {

    /**
     * All input comes from `state`, so `p1` has no effect on what is drawn.
     */
    override fun invoke(p1: Any?) {
        with(binding) {
            if (state.isLoading) {
                shimmerFooter.setLoading(true)
                title.isVisible = true
                setTextSpanEnabled(title, true)
                ViewDisabler.setViewDisabled(boxIcon, true)
                setTextSpanEnabled(boxDescription, true)
                setTextSpanEnabled(boxBottomSheetButton, true)
                boxBottomSheetButton.backgroundTintList = ColorStateList.valueOf(
                    binding.context.getColor(R.color.secondary))

                // While loading, the single-box group and the button stay visible as placeholders,
                // and the close button, list and error layout are hidden.
                groupOneBox.isVisible = true
                boxBottomSheetButton.isVisible = true
                close.isVisible = false
                boxesRecyclerView.isVisible = false
                errorLayout.root.isVisible = false
            } else if (state.isError) {
                // `showLoadedContent` runs first, so the visibility lines after it decide the
                // final error layout.
                BoxBottomSheetView.showLoadedContent(owner, binding)
                groupOneBox.isVisible = false
                boxesRecyclerView.isVisible = false
                boxBottomSheetButton.isVisible = false
                title.isVisible = false
                errorLayout.root.isVisible = true
                // The error layout is resized to full width and `SHEET_HEIGHT_DP` tall before its
                // contents are centred.
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    BoxBottomSheetView.SHEET_HEIGHT_DP).also {
                    errorLayout.root.layoutParams = it
                }
                errorLayout.root.gravity = Gravity.CENTER;
                errorLayout.errorImage.isVisible = true
                errorLayout.errorTitle.gravity = Gravity.CENTER;
                // Each error render attaches the debounced retry listener again, which sends
                // `RetryEvent` to the owner's event dispatch.
                errorLayout.retryButton.setDebouncedClickListener {
                    owner.dispatchEvent(
                        BoxBottomSheetStore.BoxBottomSheetEvent.RetryEvent
                    )
                }
            } else {
                BoxBottomSheetView.showLoadedContent(owner, binding)
                title.isVisible = true
                boxBottomSheetButton.isVisible = true
                errorLayout.root.isVisible = false

                // Only `BOXES_DETAIL` gets the "boxes" title and "its_clear" button text. Every
                // other type gets "box_received" and "go_to_shop".
                if (state.bottomSheetType == BoxBottomSheetType.BOXES_DETAIL) {
                    title.text = binding.context.getString(R.string.boxes)
                    boxBottomSheetButton.text = binding.context.getString(R.string.its_clear)
                } else {
                    title.text = binding.context.getString(R.string.box_received)
                    boxBottomSheetButton.text = binding.context.getString(R.string.go_to_shop);
                }

                val boxesList = state.products
                // More than one product shows the list, and otherwise the first product is shown
                // alone; an empty list shows the list too.
                if (boxesList.count() != 1) {
                    // Each product maps to one item carrying its id, title and logo, so three
                    // products give three list rows.
                    val adapter = (owner.adapter)
                    adapter.setItems(
                        boxesList.map {
                            BoxBottomSheetItem(it.id, it.title, it.logo)
                        }
                    )
                    groupOneBox.isVisible = false
                    boxesRecyclerView.isVisible = true
                } else {
                    // Inside this block the product is the innermost receiver, so `title` and
                    // `logo` are the product's fields rather than the binding's title view. The
                    // description therefore shows the product title. The adapter is cleared with
                    // null so no stale rows remain behind the single box.
                    with(boxesList[0]) {
                        groupOneBox.isVisible = true
                        boxesRecyclerView.isVisible = false;
                        (owner.adapter).setItems(null)
                        boxDescription.text = title
                        with(boxIcon) {
                            // Here `this` is the icon view, used both as Glide's context holder
                            // and as the load target. The placeholder shows until the logo loads.
                            StartupUtils.loadDrawable(Glide.with(this), logo)
                                .placeholder(R.drawable.ic_box_icon_background)
                                .fitCenter()
                                .into(this)
                        }
                    }
                }

                (boxBottomSheetButton.layoutParams as ConstraintLayout.LayoutParams).also {
                    // The button is placed under the list when it is visible, and otherwise under
                    // the description. For example, two products put the list on screen, so the
                    // button hangs below the list.
                    it.topToBottom =
                        if (boxesRecyclerView.isVisible) boxesRecyclerView.id else boxDescription.id
                }
            }
        }
    }
}
