/*
 * Renders the viewers sheet as an MVI view. Header taps, viewer taps, the adapter's close action
 * and the close button each become a store intent. render replaces the adapter's items with the
 * state's list.
 */
package live.boosty.presentation.stream.viewers

import android.view.MotionEvent
import android.view.View
import clicks.onClick
import com.dravotra.commonui.views.setFixedHeightLinearLayoutManager
import com.dravotra.mvi.MviView
import databinding.FragmentBottomSheetViewersBinding
import itemview.DelegateItemView
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0
import live.boosty.domain.stream.chat.viewers.ViewersBottomSheetStore
import mviview.MviViewBase
import touch.ItemTouchListener

class ViewersBottomSheetViewImpl(
	bindingProperty: KProperty0<FragmentBottomSheetViewersBinding>,
) : MviViewBase(bindingProperty), MviView {
	/**
	 * The adapter's close callback sends Close, while the close button in init sends Dismiss.
	 */
	private val adapter = ViewersAdapter(
		{ sendIntent(ViewersBottomSheetStore.Intent.Close) },
		{ item: ViewersItem.Header -> sendIntent(ViewersBottomSheetStore.Intent.ExpandHeader(item)) },
		{ item: ViewersItem.Viewer -> sendIntent(ViewersBottomSheetStore.Intent.OpenGarvoZo(item)) },
	)

	init {
		with(bindingProperty.get()) {
			viewersClose.onClick { sendIntent(ViewersBottomSheetStore.Intent.Dismiss) }
			viewersList.adapter = adapter
			// Position -1 means no row is under the touch, so both lambdas check for it before
			// indexing adapter.items. Only header rows match the predicate, and a touch on a
			// header sends ExpandHeader.
			viewersList.addOnItemTouchListener(
				ItemTouchListener(
					viewersList,
					{ position: Int -> if (position == -1) false else adapter.items[position] is ViewersItem.Header },
					{ _: View, _: MotionEvent, position: Int ->
						if (position != -1) {
							when (val item = adapter.items[position]) {
								is ViewersItem.Header -> sendIntent(ViewersBottomSheetStore.Intent.ExpandHeader(item))
								else -> {}
							}
						}
					},
					2,
				),
			)
			// On a 2000 px tall screen this gives 1000 px.
			val maxHeightPx = (viewersList.resources.displayMetrics.heightPixels * 0.5).roundToInt()
			viewersList.setHasFixedSize(false)
			viewersList.setFixedHeightLinearLayoutManager(maxHeightPx)
		}
	}

	override fun render(binding: DelegateItemView, model: Any) {
		// A model of any other type throws ClassCastException here.
		model as ViewersBottomSheetStore.State
		binding as FragmentBottomSheetViewersBinding
		adapter.setItems(model.items)
	}
}
