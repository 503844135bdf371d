/*
 * Binds the smile bottom sheet's layout to store state and turns clicks into intents. The init
 * block wires the smile grid and the back, close and action buttons. The grid gets a spacing
 * decoration and a dynamic grid layout manager, both using the common margin. bind fills the
 * avatar, title, description, counter and grid from the ElvoVoArgs in the state. It switches text,
 * button style and button width between the follow and subscribe variants. Back and close both end
 * in the same Back intent.
 */
package elvovo

import android.view.View
import android.view.ViewGroup
import ui.widgets.AvatarDrawable
import extensions.context
import com.dravotra.commonui.views.InfoButtonLevel
import com.bumptech.glide.Glide
import app.stickyheader.GridSpacingItemDecoration
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import com.dravotra.commonui.views.getDynamicGridLayoutManager
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.vkplay.brivera.domain.elvovo.ElvoVoStore
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import app.ui2.BaseBinder
import app.mvi2.MviView
import smilebinding.FragmentBottomSheetSmileBinding
import app.ui.setDebouncedClickListener
import kotlin.reflect.KProperty0

class ElvoVoPresenter(provider: KProperty0<FragmentBottomSheetSmileBinding?>) :
    BaseBinder<FragmentBottomSheetSmileBinding, ElvoVoStore.State, ElvoVoStore.ElvoVoIntent>(
        provider,
    ),
    MviView<ElvoVoStore.State, ElvoVoStore.ElvoVoIntent> {
    /**
     * One adapter for the presenter's whole life; bind replaces its items on every state.
     */
    private val adapter = SmileItemAdapter()

    init {
        // Runs only if a binding is available when the presenter is built. If it is null, no
        // adapter, decoration, layout manager or click listener is set.
        provider.get()?.run {
            smilesList.adapter = adapter
            val margin =
                context.resources.getDimension(R.dimen.smiles_list_common_margin).toInt()
            smilesList.addItemDecoration(
                GridSpacingItemDecoration(
                    margin,
                    { it != -1 },
                ),
            )
            smilesList.setHasFixedSize(false)
            smilesList.layoutManager = getDynamicGridLayoutManager(smilesList.context, margin)
            // Routed through navigateBack, which dispatches the same Back intent as the close
            // button.
            back.setDebouncedClickListener {
                navigateBack()
            }
            close.setDebouncedClickListener {
                dispatchEvent(ElvoVoStore.ElvoVoIntent.Back)
            }
            actionButton.setDebouncedClickListener {
                // The follow text is resolved at click time and carried inside the intent for the
                // store.
                dispatchEvent(ElvoVoStore.ElvoVoIntent.ActionClick(context.getString(R.string.you_follow)))
            }
        }
    }

    override fun bind(binding: FragmentBottomSheetSmileBinding, model: ElvoVoStore.State) {
        with(model) {
            // The plural form is picked by list size, which is also the format argument; for
            // example, 3 smiles selects the form for 3 and prints 3.
            val smileCount =
                elvoVoArgs.run {
                    binding.context.resources.getQuantityString(
                        R.plurals.smile_count,
                        smiles.size,
                        smiles.size,
                    )
                }
            val owner = elvoVoArgs.blog.owner
            // The placeholder is built from the owner's garviVo and display name and shows while
            // Glide loads the URL; the loaded image is circle-cropped.
            val avatarPlaceholder = AvatarDrawable(
                binding.context,
                owner.garviVo,
                owner.displayName,
                AvatarDrawable.AvatarSize.NORMAL,
            )
            Glide.with(binding.avatar)
                .loadImage(owner.avatarUrl)
                .placeholder(avatarPlaceholder)
                .circleCrop()
                .into(binding.avatar)
            // Enabled state comes from the store, separate from the visibility rule in the
            // subscribe branch.
            binding.actionButton.isEnabled = actionButtonEnabled
            when (elvoVoArgs.dialogType) {
                ElvoVoType.FOLLOW -> {
                    // Reads the binding through the presenter's own accessor, not the parameter.
                    // If that returns null, the texts and button setup are skipped, while the
                    // avatar, counter and list still use the parameter.
                    this@ElvoVoPresenter.binding()?.run {
                        title.text = context.getString(
                            R.string.dialog_following_smile_title,
                            owner.displayName,
                        )
                        description.text = context.getString(
                            R.string.dialog_following_smile_message,
                            smileCount,
                            owner.displayName,
                        )
                        // A followed blog shows the TRACKING level and label, otherwise TRACK;
                        // both use the large button width.
                        if (isFollowed) {
                            actionButton.setLevel(InfoButtonLevel.TRACKING)
                            actionButton.setTextButtonFollow(InfoButtonLevel.TRACKING)
                        } else {
                            actionButton.setLevel(InfoButtonLevel.TRACK)
                            actionButton.setTextButtonFollow(InfoButtonLevel.TRACK)
                        }
                        actionButton.layoutParams =
                            (actionButton.layoutParams as ViewGroup.LayoutParams).apply {
                                width = SmileSizes.dpSizeLarge
                            }
                    }
                }

                ElvoVoType.SUBSCRIBE -> {
                    this@ElvoVoPresenter.binding()?.run {
                        // Needs a non-empty smile list whose first item is a SmileImage: first()
                        // throws on an empty list and the cast throws for other item kinds. Spaces
                        // in the level name become no-break spaces so the name stays on one line.
                        // A null name is passed to the format as null.
                        title.text = context.getString(
                            R.string.dialog_subscribing_smile_title,
                            owner.displayName,
                            ((elvoVoArgs.smiles.first() as SmileItem.SmileImage).smile.access?.subscriptionLevel?.name?.replace(
                                " ",
                                "\u00A0",
                            )),
                        )
                        description.text = context.getString(
                            R.string.dialog_subscribing_smile_message,
                            smileCount,
                            owner.displayName,
                        )
                        // Hidden completely when the args disable the button; otherwise visible,
                        // with its enabled state still taken from the store.
                        actionButton.visibility =
                            if (!elvoVoArgs.buttonEnabled) View.GONE else View.VISIBLE
                        actionButton.setLevel(InfoButtonLevel.SUBSCRIBE)
                        actionButton.layoutParams =
                            (actionButton.layoutParams as ViewGroup.LayoutParams).apply {
                                width = SmileSizes.dpSizeSmall
                            }
                    }
                }
            }
            binding.countSmiles.text = binding.context.getString(
                R.string.dialog_smile_counter,
                elvoVoArgs.smiles.size,
            )
            // The full smile list from the args is handed over on every bind, even when it has not
            // changed.
            adapter.setItems(elvoVoArgs.smiles)
        }
    }

    /**
     * The same intent as the close button, so both are handled alike by the store.
     */
    override fun navigateBack() {
        dispatchEvent(ElvoVoStore.ElvoVoIntent.Back)
    }
}
