/*
 * Binds a dashboard cover row when the holder binds it. Each bind loads the cover image, updates
 * the count badge, and then runs the delegate's onBound hook, which can chain further binding.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.glide.load
import model.DashboardCoverItem
import transformation.CoverTransformation
import viewholder.AdapterDelegateViewHolder

class PreviouslyVisitedCoverBinder(
    private val dashboardItem: (Any?) -> Any?,
    private val holder: AdapterDelegateViewHolder,
    private val binding: DashboardItemBinding,
    private val coverTransformation: CoverTransformation,
    private val dsl: DashboardItemDelegate
) : Function1<List<*>, Unit> {
    override operator fun invoke(payloads: List<*>) {
        // The mapped item must be a DashboardCoverItem; any other type throws ClassCastException.
        // The payloads argument is ignored, so each bind is a full rebind.
        val dashboardItem = dashboardItem(holder.item) as DashboardCoverItem
        val request = load(Glide.with(binding.cover), dashboardItem.coverUrl)
        // The placeholder is applied only when the delegate has one, and it must be set before
        // into() starts the load.
        dsl.placeholder?.let { request.placeholder(it) }
        request.transform(coverTransformation).into(binding.cover)
        // The badge shows only for a positive count: a count of 3 shows it, and 0 or a negative
        // count hides it. setCount still runs in every case.
        binding.badge.isVisible = dashboardItem.count > 0
        binding.badge.setCount(dashboardItem.count)
        // This runs last, so an onBound hook sees the cover and badge already set.
        dsl.onBound?.invoke()
    }
}
