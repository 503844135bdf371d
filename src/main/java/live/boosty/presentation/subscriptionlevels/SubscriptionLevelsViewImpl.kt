/*
 * Renders SubscriptionLevelsStore.State into the levels list and a full-screen error view, and
 * turns row clicks and retry taps into store actions.
 */
package live.boosty.presentation.subscriptionlevels

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionLevelsBinding

import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore
import live.boosty.presentation.subscriptionlevels.block.SubscriptionLevelsAdapter

import base.MviViewBase

class SubscriptionLevelsViewImpl(
    bindingProvider: () -> FragmentSubscriptionLevelsBinding
) : MviViewBase<FragmentSubscriptionLevelsBinding, SubscriptionLevelsStore.State>(
    bindingProvider = bindingProvider
), MviView<SubscriptionLevelsStore.State, Any> {

    /**
     * Public wrapper over the base dispatch, so the fragment can send actions taken from dialog
     * results.
     */
    fun dispatch(action: SubscriptionLevelsStore.Action) = super.dispatch(action)

    /**
     * Declared before init, so it already exists when init attaches it to the list.
     */
    private val adapter = SubscriptionLevelsAdapter(
        onChangeClick = {
            dispatch(SubscriptionLevelsStore.Action.ChangeClick(it))
        },
        onSubscribeClick = {
            dispatch(SubscriptionLevelsStore.Action.SubscribeClick(it))
        }
    )

    init {
        // bindingProvider is called during construction, so the view binding must exist by then.
        with(bindingProvider()) {
            items.adapter = adapter
            error.onRetryListener = {
                dispatch(SubscriptionLevelsStore.Action.Reload.instance)
            }
        }
    }

    override fun render(binding: FragmentSubscriptionLevelsBinding, model: SubscriptionLevelsStore.State) {
        adapter.submitList(model.subscriptionLevels)

        // The error view and the list are never visible together; the list is still submitted
        // while hidden, and the !! below holds because hasError checked for null.
        val hasError = model.fullScreenError != null
        binding.error.isVisible = hasError
        binding.items.isVisible = !hasError

        if (hasError) binding.error.setError(model.fullScreenError!!)
    }

}
