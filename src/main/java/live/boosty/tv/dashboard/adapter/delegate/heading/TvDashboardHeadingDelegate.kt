/*
 * Renders dashboard heading rows: the delegate claims only non-skeleton Heading blocks and, on
 * each bind, sets the title text from the heading type's string resource.
 */
package live.boosty.tv.dashboard.adapter.delegate.heading

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.TvDashboardHeadingBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.vkplay.app.R

fun tvDashboardHeadingDelegate() =
    adapterDelegateViewBinding<DashboardBlock.Heading, DashboardBlock, TvDashboardHeadingBinding>(
        { layoutInflater, parent -> TvDashboardHeadingBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is DashboardBlock.Heading && !item.isSkeleton }
    ) {
        with(binding) {
            bind {
                // Falls back to an empty string when the heading has no title resource
                title.text = getString(item.type.titleRes ?: R.string.empty_string)
            }
        }
    }
