/*
 * Renders the viewer-actions sheet as a single list. The store state's items are submitted to an
 * adapter, and the adapter's close, action and refresh callbacks become store actions. A header
 * decoration keeps header items pinned and hit-tests taps on the pinned header. A tap that lands
 * inside the header's close button dispatches Dismiss.
 */
package live.boosty.presentation.stream.garvozo

import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.MviViewBase
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetGarvoZoBinding
import decoration.HeaderItemDecoration
import kotlin.math.roundToInt
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore
import live.vkplay.app.R

class GarvoZoBottomSheetViewImpl(
    binding: () -> FragmentBottomSheetGarvoZoBinding
) : MviViewBase<GarvoZoBottomSheetStore.State, Any, GarvoZoBottomSheetStore.Label, FragmentBottomSheetGarvoZoBinding>(
    binding = binding
), MviView {

    /**
     * Each callback only dispatches an action; the store decides what follows. ActionClicked
     * carries the tapped item's viewerActionType.
     */
    private val garvoZoAdapter = GarvoZoAdapter(
        onCloseClick = {
            dispatch(GarvoZoBottomSheetStore.Action.Dismiss)
        },
        onActionClick = {
            dispatch(GarvoZoBottomSheetStore.Action.ActionClicked(it.viewerActionType))
        },
        onRefreshClick = {
            dispatch(GarvoZoBottomSheetStore.Action.Refresh)
        },
    )

    init {
        binding().garvoZoList.apply {
            adapter = garvoZoAdapter
            g(
                HeaderItemDecoration(
                    parent = this,
                    isHeader = { position ->
                        position != RecyclerView.NO_POSITION && garvoZoAdapter.currentList[position] is GarvoZoItem.Header
                    },
                    onHeaderClick = { view, event, position ->
                        if (position != RecyclerView.NO_POSITION && garvoZoAdapter.currentList[position] is GarvoZoItem.Header) {
                            (view as? ViewGroup)?.let { viewHolder ->
                                val onCloseClick = { dispatch(GarvoZoBottomSheetStore.Action.Dismiss) }
                                // Touch coordinates are rounded to whole pixels so they can be
                                // compared with the integer bounds of the child's rect.
                                val (x, y) = event.x.roundToInt() to event.y.roundToInt()
                                // A touch inside the header's close button closes the sheet
                                for (viewIndex in 0 until viewHolder.childCount) {
                                    val rect = Rect()
                                    val child = viewHolder.getChildAt(viewIndex)
                                    child.getGlobalVisibleRect(rect)
                                    if (child.id == R.id.viewer_info_header_close) {
                                        // The bounds are strict. With rect.left = 10 and
                                        // rect.right = 50, x = 10 misses and x = 11 hits, so taps
                                        // on the edge pixels do not count.
                                        val xInTarget = x > rect.left && x < rect.right
                                        val yInTarget = y > rect.top && y < rect.bottom
                                        if (xInTarget && yInTarget) {
                                            onCloseClick()
                                        }
                                        // The loop stops at the first child with the close id,
                                        // whether or not the tap hit it.
                                        break
                                    }
                                }
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * Only items are taken from the state. Everything shown comes from the submitted list.
     */
    override fun render(binding: FragmentBottomSheetGarvoZoBinding, model: GarvoZoBottomSheetStore.State) {
        garvoZoAdapter.submitList(model.items)
    }
}
