/*
 * Builds the row delegate for a Blog card: dashboardStreamDelegate handles inflation, binding
 * conversion and the row click, and this code adds the more button.
 */
package live.boosty.presentation.dashboard.oftenstream

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import databinding.ItemRecommendedStreamBinding
import extensions.setThrottledClickListener
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.dashboardStreamDelegate
import live.boosty.presentation.dashboard.recommended.toStreamBinding

fun oftenStreamDelegate(
    onClick: (Int) -> Unit,
    onStreamMoreClick: (Blog) -> Unit
) = dashboardStreamDelegate(
    { layoutInflater, parent -> ItemRecommendedStreamBinding.inflate(layoutInflater, parent, false) },
    dashboardStreamBinding = ItemRecommendedStreamBinding::toStreamBinding,
    onClick = onClick
) {
    // The listener is attached once per holder and reads item at click time, so it reports
    // whichever Blog is bound then.
    binding.moreButton.setThrottledClickListener {
        // Ignore clicks on a holder that is not bound to an adapter position
        if (position() != NO_POSITION) {
            onStreamMoreClick(item)
        }
    }
    // Runs on every bind; the live tag shows only when stream is non-null and online, so a null
    // stream hides it.
    onBound = {
        binding.moreButton.isVisible = true
        binding.liveTag.isVisible = item.stream?.isOnline ?: false
    }
}
