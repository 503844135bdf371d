/*
 * Sets up each previously visited stream view holder once. It wraps the holder in a
 * DashboardItemDelegate and a DashboardStreamDelegate that share its item, view and position
 * provider. It then wires click listeners and registers the cover binder. On each bind, three
 * steps run in a chain. PreviouslyVisitedCoverBinder draws the cover and then calls the item
 * delegate's onBound, which is PreviouslyVisitedStreamBinder. That binder fills the stream fields
 * and then calls the stream delegate's onBound, which is PreviouslyVisitedStreamVisibility.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import bitmap.CenterCropTransform
import bitmap.RoundedCornersTransform
import databinding.ItemRecommendedStreamBinding
import graphics.PlaceholderDrawable
import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate
import live.vkplay.app.R
import transformation.CoverTransformation
import viewholder.AdapterDelegateViewHolder
import views.setClickListener

class PreviouslyVisitedStreamInit(
    private val dashboardItemBinding: (Any?) -> Any?,
    private val dashboardItem: (Any?) -> Any?,
    private val onClick: (Any?) -> Any?,
    private val dashboardStreamBinding: (Any?) -> Any?,
    private val onStreamMoreClick: (Blog) -> Unit
) : Function1<Any?, Unit> {
    override operator fun invoke(delegateHolderRaw: Any?) {
        // The argument must be an AdapterDelegateViewHolder. Anything else throws
        // ClassCastException.
        val delegateHolder = delegateHolderRaw as AdapterDelegateViewHolder
        // The item and binding are passed as getters, not values, so each bind reads the holder's
        // current state.
        val dsl = DashboardItemDelegate(
            PreviouslyVisitedItemReference(delegateHolder),
            delegateHolder.delegateItemView,
            PreviouslyVisitedBindingGetter(delegateHolder)
        )

        // The shared corner radius becomes the rounding of the cover image.
        val topCornerSize = delegateHolder
            .rootView
            .resources
            .getDimensionPixelOffset(
                /* id = */
                R.dimen.common_corner_radius
            )

        // The cover is center-cropped first, then its corners are rounded.
        val coverTransformation = CoverTransformation(
            CenterCropTransform(),
            RoundedCornersTransform(topCornerSize)
        )

        // The stream delegate reads its item through dsl and reuses dsl's view and position
        // provider, so both delegates always refer to the same row.
        val streamDelegate = DashboardStreamDelegate<ItemRecommendedStreamBinding>(
            PreviouslyVisitedDelegateItemReference(dsl),
            dsl.view,
            dsl.positionProvider
        )

        // The stream binding must be an ItemRecommendedStreamBinding, or a ClassCastException is
        // thrown.
        val streamBinding = streamDelegate.binding as ItemRecommendedStreamBinding
        streamBinding.moreButton.setClickListener(
            listener = PreviouslyVisitedMoreClick(streamDelegate, onStreamMoreClick)
        )

        // This hook runs at the end of PreviouslyVisitedStreamBinder, after the stream fields are
        // set.
        streamDelegate.onBound = PreviouslyVisitedStreamVisibility(streamDelegate)

        dsl.placeholder = PlaceholderDrawable(dsl.context, R.drawable.ic_stream_placeholder)
        dsl.setItemClickListener(onClick)
        // CoverBinder calls this hook after the cover and badge are bound.
        dsl.onBound = PreviouslyVisitedStreamBinder(
            /* dashboardStreamBinding = */
            dashboardStreamBinding,
            /* dashboardItemDelegate = */
            dsl,
            /* dsl = */
            streamDelegate
        )

        // This local shadows the constructor parameter of the same name, which is not used again
        // after this line.
        val dashboardItemBinding = dashboardItemBinding(delegateHolder.delegateItemView) as DashboardItemBinding

        // A tap on the row root goes through PreviouslyVisitedViewClick.
        dashboardItemBinding.root.setClickListener(
            listener = PreviouslyVisitedViewClick(delegateHolder, dsl)
        )

        // The cover binder runs on every bind of this holder and starts the whole binding chain.
        delegateHolder.bind(
            PreviouslyVisitedCoverBinder(
                /* dashboardItem = */
                dashboardItem,
                /* holder = */
                delegateHolder,
                /* binding = */
                dashboardItemBinding,
                /* coverTransformation = */
                coverTransformation,
                /* dsl = */
                dsl
            )
        )
    }
}
