package live.boosty.presentation.stream.pelreza.chat.raid

import androidx.core.view.isVisible
import databinding.FixedMessageBinding
import live.vkplay.chat.domain.chat.ChatStore
import live.boosty.presentation.stream.pelreza.chat.ChatView
import utils.onClick

class RaidViewImplDelegate(
    private val chatViewImpl: ChatView,
    private val bindingProvider: () -> FixedMessageBinding,
) {
    fun render(model: ChatStore.State) {
        val raidView = bindingProvider().raidView
        val raidState = model.raidState
        raidView.isVisible = raidState.raidInfoVisible
        val raidData = raidState.raidData
        // Without raid data the view keeps what it last showed. setOwner, owner and targetBlog
        // come before countViewers, which builds the title from them, and owner comes before
        // avatarUrl.
        if (raidData != null) {
            raidView.setOwner(
                model.blog?.isOwner ?: false,
            )
            raidView.owner = raidData.owner.owner
            raidView.targetBlog = raidData.target
            raidView.countViewers = raidData.viewersCount
            raidView.avatarUrl = raidData.owner.owner.avatarUrl
            raidView.setActionEnabled(raidState.raidActionEnabled)
        }
        // Both listeners are set again on every render.
        raidView.cancelButton.onClick {
            chatViewImpl.dispatch(ChatStore.Action.SearchFocusAction.SearchFocusOut)
        }
        raidView.actionButton.onClick {
            chatViewImpl.dispatch(ChatStore.Action.SearchFocusAction.SearchFocusIn)
        }
    }
}
