/*
 * Copies raid state from the chat store into the raid banner and turns button taps into store
 * events. render fills the view in the order it needs: owner flag, owner, target, count (which
 * builds the title), avatar, enabled state.
 */
package live.boosty.presentation.stream.pelreza.chat.raid

import androidx.core.view.isVisible
import databinding.FragmentChatBinding as FixedMessageBinding
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.models.data.user.UserDtoMapper
import live.vkplay.chat.presentation.chat.banners.raid.RaidView
import live.boosty.presentation.stream.pelreza.chat.ChatView
import app.ui.setDebouncedClickListener as onClick

class RaidViewImplDelegate(
    private val chatViewImpl: ChatView,
    private val bindingProvider: () -> FixedMessageBinding,
) {
    /**
     * Without raid data the banner is hidden and keeps its last values. Click handlers are still
     * set on every call.
     */
    fun render(model: ChatStore.State) {
        val raidView = bindingProvider().raidView
        val raidState = model.raidState
        raidView.isVisible = raidState.raidInfoVisible
        val raidData = raidState.raidData
        if (raidData != null) {
            // Set before countViewers because the title depends on it. A missing blog counts as
            // not the owner.
            raidView.setOwner(
                model.blog?.isOwner ?: false,
            )
            raidView.owner = UserDtoMapper.toBaseUser(raidData.owner.owner)
            raidView.targetBlog = raidData.target
            raidView.countViewers = raidData.viewersCount
            // Runs after owner is set, since the avatar load is skipped while owner is null.
            raidView.avatarUrl = raidData.owner.owner.avatarUrl
            raidView.setActionEnabled(raidState.raidActionEnabled)
        }
        raidView.cancelButton.onClick {
            chatViewImpl.dispatch(ChatStore.Event.RaidEvent.CancelRaidInfo)
        }
        raidView.actionButton.onClick {
            chatViewImpl.dispatch(ChatStore.Event.RaidEvent.ActionRaidInfo)
        }
    }
}

// The raid banner shows while the raid has its data.
private val ChatStore.State.BannerItem.RaidState.raidInfoVisible: Boolean
    get() = raidData != null

// The view's owner flag under the name this delegate (like the Java raid binder) calls.
private fun RaidView.setOwner(value: Boolean) {
    isOwner = value
}
