/*
 * Drives a bottom sheet that lists smiles from an MVI store state and offers one follow or
 * subscribe button. The init block sets up the list once and turns taps on back, close and the
 * action button into store actions. Each new state then comes through render, which fills in the
 * avatar, title, message, button and list. The one adapter field links the two: init attaches it
 * to the list, and render pushes each new smile list into it.
 */
package live.boosty.presentation.stream.bottomsheetsmile

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.commonui.views.InfoButtonLevel
import com.dravotra.commonui.views.getDynamicGridLayoutManager
import com.arkivanov.mvikotlin.core.view.MviView
import com.bumptech.glide.Glide
import databinding.SmileBottomSheetBinding
import decoration.SpacingItemDecoration
import live.vkplay.brivera.domain.elvovo.ElvoVoStore
import live.boosty.presentation.dashboard.recentReleases.resolveContext
import live.boosty.presentation.glide.loadImage
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.vkplay.app.R
import viewbase.MviViewBase
import viewext.click

class ElvoVoViewImpl(
    private val bindingProvider: () -> SmileBottomSheetBinding,
) : MviViewBase<SmileBottomSheetBinding, ElvoVoStore.State>(bindingProvider), MviView {

    /**
     * Created once for the view's lifetime, so render only swaps its list contents and never
     * rebuilds the RecyclerView setup.
     */
    private val adapter = SmileAdapter()

    init {
        val binding = bindingProvider()
        with(binding) {
            rvSmiles.adapter = adapter
            // getDimension returns pixels as a float and toInt truncates, so 7.5 px becomes 7; the
            // same value feeds both the item decoration and the grid layout manager.
            val divider = resolveContext().resources.getDimension(R.dimen.smiles_list_common_margin).toInt()
            rvSmiles.addItemDecoration(SpacingItemDecoration(divider) { it != -1 })

            rvSmiles.setHasFixedSize(false)
            rvSmiles.layoutManager = getDynamicGridLayoutManager(rvSmiles.context, divider)
            back.click { dispatch(ElvoVoStore.Action.Dismiss) }
            close.click { dispatch(ElvoVoStore.Action.Cancel) }
            // Both labels are resolved at tap time and passed in the action, so the store gets
            // localized strings without holding a context.
            actionButton.click {
                dispatch(
                    ElvoVoStore.Action.ActionClick(
                        followText = resolveContext().getString(R.string.you_follow),
                        unfollowText = resolveContext().getString(R.string.you_unfollow)
                    )
                )
            }
        }
    }

    override fun render(binding: SmileBottomSheetBinding, model: ElvoVoStore.State) {
        with(binding) {
            val resources = binding.resolveContext().resources
            val args = model.elvoVoArgs
            // The count is passed twice, once to pick the plural form and once as the format
            // argument; for 3 smiles the form for 3 is chosen and 3 is put into it.
            val smileCount = resources.getQuantityString(
                R.plurals.smile_count,
                args.smiles.size,
                args.smiles.size
            )
            val blog = args.blog
            val author = blog.owner
            // When the owner's garviVo is null, 0 is used as the text colour.
            val placeholder = AvatarPlaceholderDrawable(
                context = resolveContext(),
                textColor = author.garviVo ?: 0,
                initials = author.displayName,
                placeholderSize = AvatarPlaceholderDrawable.PlaceholderSize.NORMAL
            )
            avatar.let {
                Glide.with(it).loadImage(author.avatarUrl)
                    .s(placeholder)
                    .e()
                    .into(it)
            }
            actionButton.isEnabled = model.actionButtonEnabled
            // ordinal 0 is the following dialog, 1 the subscribing dialog
            when (args.dialogType.ordinal) {
                0 -> with(bindingProvider()) {
                    tvTitle.text = resolveContext().getString(R.string.dialog_following_smile_title, author.displayName)
                    val message = resolveContext().getString(R.string.dialog_following_smile_message, smileCount, author.displayName)
                    tvMessage.text = message
                    // The same level sets both the button's style and its follow text, so they
                    // always match the followed state.
                    val buttonLevel = if (model.isFollowed) InfoButtonLevel.TRACKING else InfoButtonLevel.TRACK
                    with(actionButton) {
                        setLevel(buttonLevel)
                        setTextButtonFollow(buttonLevel)
                        updateLayoutParams { width = TokenStorage.followButtonWidth }
                    }
                }
                1 -> with(bindingProvider()) {
                    // This branch requires a non-empty smile list whose first item is a
                    // SmileImage; otherwise first() or the cast throws. Spaces in the level name
                    // become no-break spaces, so the name stays on one line.
                    tvTitle.text = resolveContext().getString(
                        R.string.dialog_subscribing_smile_title,
                        author.displayName,
                        (args.smiles.first() as SmileItem.SmileImage).smile.access?.subscriptionLevel?.name?.replace(" ", WHITESPACE)
                    )
                    val message = resolveContext().getString(R.string.dialog_subscribing_smile_message, smileCount, author.displayName)
                    tvMessage.text = message
                    // Only this branch changes visibility, so the button shows here only when
                    // args.follow is true.
                    actionButton.isVisible = args.follow
                    actionButton.setLevel(InfoButtonLevel.SUBSCRIBE)
                    actionButton.updateLayoutParams { width = TokenStorage.subscribeButtonWidth }
                }
            }
            // The counter uses the raw list size, while the message uses the pluralized smileCount
            // text.
            val text = resolveContext().getString(R.string.dialog_smile_counter, args.smiles.size)
            tvTitleSmiles.text = text
            adapter.submitList(args.smiles)
        }
    }

    private companion object {
        private const val WHITESPACE = "\u00a0"
    }
}
