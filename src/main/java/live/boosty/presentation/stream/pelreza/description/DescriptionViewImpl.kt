/*
 * Renders the description store's state into a list of blocks and an empty or error message, and
 * sends user input back as actions. A tap on a block with an image link sends an open-link action,
 * and the retry button asks for a reload. On each render, the list is replaced, and visibility and
 * text come from the loadError flag and whether the list is empty.
 */
package live.boosty.presentation.stream.pelreza.description

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentDescriptionBinding
import insets.applySystemInsets
import live.sollevel.stream.domain.stream.description.DescriptionStore
import live.vkplay.app.R
import mviview.MviViewBase

class DescriptionViewImpl(
    bindingProvider: () -> FragmentDescriptionBinding
) : MviViewBase<FragmentDescriptionBinding, DescriptionStore.State, DescriptionStore.Action>(
    bindingProvider
), MviView<DescriptionStore.State, DescriptionStore.Action> {

    private val adapter: DescriptionDelegateAdapter = DescriptionDelegateAdapter { descriptionItem ->
        val imageLinkUrl = descriptionItem.imageLinkUrl
        // Blocks with a null or empty link do nothing when tapped.
        if (!imageLinkUrl.isNullOrEmpty()) {
            dispatch(DescriptionStore.Action.OpenLinkAction(imageLinkUrl))
        }
    }

    init {
        // The provider is called during construction, so the binding must already exist when this
        // view is created.
        val binding = bindingProvider()
        binding.listDescriptionItem.adapter = adapter
        binding.retry.setOnClickListener {
            dispatch(DescriptionStore.Action.LoadDescription)
        }
        binding.descriptionLayout.applySystemInsets()
    }

    override fun render(
        binding: FragmentDescriptionBinding,
        state: DescriptionStore.State,
    ) {
        val description = state.description
        adapter.setItems(description)
        // The same text view shows either the empty message or the load error
        binding.textDescriptionEmpty.isVisible = description.isEmpty() || state.loadError
        binding.retry.isVisible = state.loadError
        with(context) {
            // The error text takes precedence over the empty text; the empty text has ownerName
            // formatted into it.
            binding.textDescriptionEmpty.text = if (state.loadError) {
                getString(R.string.error_load_description)
            } else {
                getString(R.string.empty_description, state.ownerName)
            }
        }
    }
}
