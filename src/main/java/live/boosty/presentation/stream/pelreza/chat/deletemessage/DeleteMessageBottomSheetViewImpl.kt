/*
 * Renders the bottom sheet that confirms deleting a chat message and turns its buttons into store
 * intents. The message preview is bound into binding.message only on the first state that carries
 * a message, which messageRendered tracks. Every render updates the delete button and the progress
 * indicator from isDeleting. Click listeners set up in init dispatch Dismiss from cancel and
 * close, and Delete from the delete button.
 */
package live.boosty.presentation.stream.pelreza.chat.deletemessage

import android.os.Handler
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import base.BaseMviView
import com.arkivanov.mvikotlin.core.view.MviView
import common.SmileImage
import databinding.BottomSheetDeleteMessageBinding
import com.dravotra.coroutines.DispatchersProvider
import layout.EllipsizeGlobalLayoutListener
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore
import live.boosty.presentation.stream.pelreza.chat.message.ChatMessageCallbacks
import live.boosty.presentation.stream.pelreza.chat.message.types.bindMessage
import live.boosty.presentation.stream.pelreza.chat.message.types.resetAnimatedSmiles
import views.setDebouncedClickListener

class DeleteMessageBottomSheetViewImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val imageLoader: DispatchersProvider,
    private val handler: Handler,
    bindingProvider: () -> BottomSheetDeleteMessageBinding,
) : BaseMviView<BottomSheetDeleteMessageBinding, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Intent>(bindingProvider),
    MviView<DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Intent> {

    /**
     * Passed to bindMessage as its emoji cache; this view only owns the map and keeps it for its
     * own lifetime.
     */
    private val emojiCache = mutableMapOf<Int, List<SmileImage>>()
    /**
     * Set after the first binding, so later states never rebind the preview or add a second layout
     * listener, even if their message differs.
     */
    private var messageRendered = false

    override fun render(binding: BottomSheetDeleteMessageBinding, model: DeleteMessageBottomSheetStore.State) {
        model.message?.let { message ->
            binding.message.text.resetAnimatedSmiles()

            if (!messageRendered) {
                bindMessage(
                    lifecycleOwner = lifecycleOwner,
                    imageLoader = imageLoader,
                    emojiCache = emojiCache,
                    message = message,
                    view = binding.message,
                    popupPosition = { 0 },
                    imageJobs = mutableListOf(),
                    emojiJobs = mutableListOf(),
                    callbacks = ChatMessageCallbacks(),
                    onViewClickable = { handler.post { binding.message.invalidate() } },
                    isStatusEnabled = false,
                )

                // Ellipsizes the message to two lines once it has been laid out.
                binding.message.viewTreeObserver.addOnGlobalLayoutListener(
                    EllipsizeGlobalLayoutListener(binding.message, 2, "..."),
                )

                messageRendered = true
            }
        }
        // While isDeleting is true, the delete button stops taking clicks and the progress shows,
        // so no second Delete is dispatched mid-request; false restores both.
        binding.delete.isClickable = !model.isDeleting
        binding.deleteProgress.isVisible = model.isDeleting
    }

    init {
        // A binding is fetched here only to attach click listeners; render gets its binding as a
        // parameter.
        val binding = bindingProvider()
        binding.cancel.setDebouncedClickListener { dispatch(DeleteMessageBottomSheetStore.Intent.Dismiss) }
        binding.close.setDebouncedClickListener { dispatch(DeleteMessageBottomSheetStore.Intent.Dismiss) }
        binding.delete.setDebouncedClickListener { dispatch(DeleteMessageBottomSheetStore.Intent.Delete) }
    }
}
