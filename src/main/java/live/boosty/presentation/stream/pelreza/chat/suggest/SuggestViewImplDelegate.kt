/*
 * Shows smile suggestions in a PopupWindow over the chat message box and turns a tap on one into a
 * ChatStore event. Chat states arrive through stateListeners, whose renderer rebuilds the popup
 * only when the suggests list changes and fills the shared adapter first. A tap dispatches an
 * insert event, a follow dialog or a subscribe dialog, chosen by the smile's access, and then
 * dismisses the popup and clears. Clearing empties the adapter and dispatches GetSuggest with an
 * empty query. Because the popup's dismiss listener also clears, closing the popup in any way ends
 * with the same cleared state.
 */
package live.boosty.presentation.stream.pelreza.chat.suggest

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import databinding.FragmentChatBinding
import diff.RendererList
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.models.domain.smile.Smile
import app.ext.requireContext as context
import app.sollevel.support.PlayerUtils.trimSpacesAround as textUntil
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.vkplay.app.R
import com.arkivanov.mvikotlin.core.view.ViewRenderer as ModelRenderer
import app.ui.DimenUtils as Dimens
import android.content.Context

class SuggestViewImplDelegate(
    val chatViewImpl: ChatView,
    val bindingProvider: () -> FragmentChatBinding,
) {
    // The form ChatViewImpl builds it in; the popup takes its context from the binding.
    constructor(context: Context, chatViewImpl: ChatView, bindingProvider: () -> FragmentChatBinding) : this(chatViewImpl, bindingProvider)

    /**
     * Created on first use, either by a render or by clearSuggestions. Its click handler reads
     * popupWindow at the moment of the tap, so it always closes the popup currently shown.
     */
    val suggestDelegateAdapter: SuggestDelegateAdapter by lazy {
        SuggestDelegateAdapter(
            onClick = {
                val access = it.access
                when (access) {
                    SmileItem.SmileImage.Access.FREE -> {
                        val binding = bindingProvider()
                        // This is the character right after the caret, or a space when the caret
                        // is at the end. For example, with text "ab" and selectionEnd 2, the
                        // length is not greater than 2, so the result is ' '.
                        val currentChar: Char = if (binding.textMessage.length() > binding.textMessage.selectionEnd) {
                            binding.textMessage.text[binding.textMessage.selectionEnd]
                        } else {
                            ' '
                        }
                        // This is the first character of the text textUntil returns for the caret
                        // position.
                        val nextChar: Char = (
                            textUntil(binding.textMessage.selectionEnd, binding.textMessage.text)
                        ).first()
                        chatViewImpl.dispatch(
                            ChatStore.Event.SmileEvent.SetSmileMessage(
                                smile = it.smile,
                                position = bindingProvider().textMessage.selectionEnd,
                                isSuggest = true,
                                lastSmile = currentChar == '\ufffd',
                                firstSmileWithoutLast = currentChar != '\ufffd' && nextChar == '\ufffd',
                            )
                        )
                    }
                    // Every branch falls through to the same dismiss-and-clear step, so the
                    // suggestions also close after a dialog event.
                    SmileItem.SmileImage.Access.AFTER_FOLLOW -> {
                        chatViewImpl.dispatch(ChatStore.Event.SmileEvent.ShowFollowDialog)
                    }
                    SmileItem.SmileImage.Access.AFTER_PAID_SUBSCRIBE -> {
                        chatViewImpl.dispatch(
                            ChatStore.Event.SmileEvent.ShowSubscribeDialog(
                                it
                            )
                        )
                    }
                }
                popupWindow?.dismiss()
                clearSuggestions()
            }
        )
    }

    /**
     * Only one renderer is added. ChatViewImpl reaches it through suggestRenderer.
     */
    val stateListeners = StateListenerList().apply {
        renderers.add(object : ModelRenderer<ChatStore.State> {
            var lastSmiles: List<SmileItem.SmileImage>? = null

            // Reacts only when the suggestion list has changed since the last render.
            override fun render(model: ChatStore.State) {
                // A null value means this is the first render, so the first state is handled even
                // when its list is empty.
                val smileKeyboardState = lastSmiles
                lastSmiles = model.suggests
                // Lists are compared element by element, so re-emitting an equal list leaves the
                // popup untouched.
                if (smileKeyboardState == null || model.suggests != smileKeyboardState) {
                    val shouldShowSuggest = model.suggests.isNotEmpty()
                    if (shouldShowSuggest) {
                        val binding = bindingProvider()
                        suggestDelegateAdapter.setItems(model.suggests)
                        val recyclerView = LayoutInflater
                            .from(binding.context())
                            .inflate(R.layout.suggest_layout, null, false) as RecyclerView
                        recyclerView.adapter = suggestDelegateAdapter
                        // The old listener is detached before dismissal; otherwise replacing the
                        // popup would call clearSuggestions, which would empty the adapter just
                        // filled and dispatch GetSuggest("").
                        popupWindow?.setOnDismissListener(null)
                        popupWindow?.dismiss()
                        popupWindow = PopupWindow(bindingProvider().context())
                            .apply {
                                setOnDismissListener(DismissListener(this@SuggestViewImplDelegate))
                                setOutsideTouchable(true)
                                setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                                contentView = recyclerView
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                setBackgroundDrawable(
                                    ContextCompat.getDrawable(
                                        binding.context(), R.drawable.suggest_background
                                    )
                                )
                            }
                        // showAsDropDown places the popup below its anchor, so the negative offset
                        // lifts it above the message box. For example, with a 120px container and
                        // 56dp equal to 112px at density 2, yoff is -232.
                        popupWindow?.showAsDropDown(
                            binding.messageContainer,
                            0,
                            -(binding.messageContainer.height) - Dimens.dpToPx(56)
                        )
                    } else {
                        // Dismissing here fires DismissListener, which clears and dispatches
                        // GetSuggest(""). Nothing happens if no popup was ever shown.
                        popupWindow?.dismiss()
                    }
                }
            }
        })
    }

    /**
     * A new popup is built for each changed list rather than reused. This stays null until the
     * first non-empty list arrives.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Forwards each state to every registered renderer in the order they were added.
     */
    class StateListenerList : RendererList<ChatStore.State>(), ModelRenderer<ChatStore.State> {
        override fun render(model: ChatStore.State) {
            for (renderer in renderers) {
                renderer.render(model)
            }
        }
    }

    /**
     * Called after a tap, on every popup dismissal and from reset.
     */
    fun clearSuggestions() {
        suggestDelegateAdapter.setItems(emptyList())
        chatViewImpl.dispatch(ChatStore.Event.GetSuggest(""))
    }

    /** Every dismissal, an outside touch included, clears the suggestions. */
    class DismissListener(private val delegate: SuggestViewImplDelegate) : PopupWindow.OnDismissListener {
        override fun onDismiss() = delegate.clearSuggestions()
    }

    // The names ChatViewImpl reads these by.
    val suggestRenderer: ModelRenderer<ChatStore.State> get() = stateListeners
    val view: ChatView get() = chatViewImpl
    val popup: PopupWindow? get() = popupWindow

    fun reset() = clearSuggestions()

    /** Closes the popup; its dismiss listener clears the suggestions. */
    fun close() {
        popupWindow?.dismiss()
    }
}
