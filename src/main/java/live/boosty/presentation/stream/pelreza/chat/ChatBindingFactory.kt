/*
 * Turns the inflated chat screen's root view into a FragmentChatBinding by looking up each
 * required child view by resource id and passing them to the binding constructor in a fixed
 * positional order. Lookups run one after another, and the first missing id stops the whole bind
 * with a NullPointerException that names that id's resource entry, so later ids are never checked.
 * The smiles block becomes its own nested SmilesBlockBinding, with its children searched only
 * inside that block's subtree. ChatFragment passes this object to vbinding, which calls it to get
 * the binding.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.UiTextInput
import databinding.FragmentChatBinding
import com.dravotra.mvitemplate.databinding.SmilesBlockBinding
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView
import live.vkplay.chat.presentation.chat.banners.raid.RaidView
import live.vkplay.app.R
import live.vkplay.chat.presentation.chat.ChatRecyclerView

/**
 * As a function object from View to binding, it can be passed wherever a binder lambda is
 * expected, and since it keeps no state a single shared instance serves every call.
 */
internal object ChatBindingFactory : (View) -> FragmentChatBinding {
    /**
     * Each call does fresh lookups and builds a new binding, so calling it again after the view is
     * re-created gives views from the new hierarchy.
     */
    override fun invoke(rootView: View): FragmentChatBinding {
        // The id is reassigned before each lookup so the error branch names exactly the id that
        // failed; the smiles sub-lookups below pass their ids directly instead.
        var id: Int
        val view: View = rootView
        id = R.id.button_scroll
        val buttonScroll = view.findViewById<ImageButton>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.chat_messages
        val chatMessages = view.findViewById<ChatRecyclerView>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.clear
        val clear = view.findViewById<IconButton>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.fixed_message
        val fixedMessage = view.findViewById<FixedMessageView>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.fixed_message_container
        // Required to be present, but not kept in the binding
        view.findViewById<FrameLayout>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.input_chat
        val inputChat = view.findViewById<UiTextInput>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.input_overlay
        val inputOverlay = view.findViewById<FrameLayout>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.input_overlay_clickable_area
        val inputOverlayClickableArea = view.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.input_overlay_text
        val inputOverlayText = view.findViewById<TextView>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.mentions_empty
        val mentionsEmpty = view.findViewById<TextView>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.raid_info
        val raidInfo = view.findViewById<RaidView>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.send
        val send = view.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.shimmer
        val shimmer = view.findViewById<ShimmerLayout>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.smile
        val smile = view.findViewById<IconButton>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        // The smiles block must not only exist but also be a ConstraintLayout; a different root
        // type fails at the cast below with a ClassCastException rather than the
        // NullPointerException used for absent views.
        id = R.id.smiles_block
        val smilesBlockView = view.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        // Lookups for the smiles children run on this block rather than on the screen root, so a
        // view with a matching id elsewhere on the screen is never picked up.
        val smilesBlockView2: View = smilesBlockView
        val smilesBlockLayout = smilesBlockView as ConstraintLayout
        // The block's ConstraintLayout fills both of the first two constructor arguments, and the
        // remaining seven are the block's children in constructor order; any missing child throws
        // before the nested binding exists.
        val smilesBlock = SmilesBlockBinding(
            smilesBlockLayout,
            smilesBlockLayout,
            smilesBlockView2.findViewById<TextView>(R.id.smiles_cancel_button)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_cancel_button))),
            smilesBlockView2.findViewById<AppCompatImageView>(R.id.smiles_close_icon)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_close_icon))),
            smilesBlockView2.findViewById<RecyclerView>(R.id.smiles_list)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_list))),
            smilesBlockView2.findViewById<Group>(R.id.smiles_search)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_search))),
            smilesBlockView2.findViewById<View>(R.id.smiles_search_divider)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_search_divider))),
            smilesBlockView2.findViewById<AppCompatImageView>(R.id.smiles_search_icon)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_search_icon))),
            smilesBlockView2.findViewById<EditText>(R.id.smiles_search_input)
                ?: throw NullPointerException("Missing required view with ID: ".plus(smilesBlockView2.getResources().getResourceName(R.id.smiles_search_input))),
        )

        // The message input is found last, so a failure here is reached only after every earlier
        // view, smiles block included, has been found; ChatFragment later reads its text and moves
        // the keyboard and focus on it.
        id = R.id.text_message
        val textMessage = view.findViewById<MentionAutoCompleteTextView>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        // The root must be a ViewGroup, or the cast throws. Arguments are positional, and
        // clear and smile share one type, so a swapped order still compiles and binds the
        // wrong buttons.
        return FragmentChatBinding(
            view as ViewGroup,
            buttonScroll,
            chatMessages,
            clear,
            fixedMessage,
            inputChat,
            inputOverlay,
            inputOverlayClickableArea,
            inputOverlayText,
            mentionsEmpty,
            raidInfo,
            send,
            shimmer,
            smile,
            smilesBlock,
            textMessage,
        )
    }
}
