/*
 * Ties the stream personalization layout to store actions. On creation it applies window insets to
 * the toolbar and wires the two hide buttons to actions. It also sets the hide-channel button's
 * background. render is empty, so state updates leave the view unchanged.
 */
package live.boosty.presentation.personalization

import base.MviViewBase
import click.setOnClick
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentStreamPersonalizationBinding
import insets.applyWindowInsets
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStore
import live.boosty.presentation.dashboard.recentReleases.context
import live.vkplay.app.R
import resources.getDrawableCompat

class StreamPersonalizationViewImpl(
    getBinding: () -> FragmentStreamPersonalizationBinding,
) : MviViewBase<StreamPersonalizationStore.Action, StreamPersonalizationStore.State, FragmentStreamPersonalizationBinding>(
        getBinding,
    ),
    MviView {
    init {
        // getBinding is called during construction, so the binding must already exist when this
        // view is created.
        val binding = getBinding()
        applyWindowInsets(binding.toolbar)
        // hideChannel dispatches Reset and hideCategory dispatches Load, each passed as the
        // after-click action.
        binding.hideChannel.setOnClick(afterClickAction = { action(StreamPersonalizationStore.Action.Reset) })
        binding.hideCategory.setOnClick(afterClickAction = { action(StreamPersonalizationStore.Action.Load) })
        binding.hideChannel.background = getDrawableCompat(binding.context, R.drawable.selectable_top_round_background)
    }

    override fun render(
        binding: FragmentStreamPersonalizationBinding,
        model: StreamPersonalizationStore.State,
    ) {
    }
}
