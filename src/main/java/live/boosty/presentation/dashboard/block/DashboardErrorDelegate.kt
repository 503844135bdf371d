/*
 * Creates an adapter delegate that shows DashboardBlock.Error items with the ErrorViewersBinding
 * layout and sends retry button taps to the caller-supplied onRetry callback.
 */
package live.boosty.presentation.dashboard.block

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import databinding.ErrorViewersBinding

import live.sollevel.models.domain.dashboard.DashboardBlock

fun dashboardErrorDelegate(onRetry: () -> Unit): AdapterDelegate<List<DashboardBlock>> =
    adapterDelegateViewBinding<DashboardBlock.Error, DashboardBlock, ErrorViewersBinding>(
        { layoutInflater, parent -> ErrorViewersBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is set once when the view holder is created, not on each bind, so every
        // Error row this holder later shows calls the same onRetry.
        binding.retryButton.setOnClickListener { onRetry() }
    }
