/*
 * Builds the list item delegate that renders one chat message into a text-view binding and manages
 * that view's resources over its lifecycle. A bind with no payloads styles and builds the whole
 * message. A bind with payloads reads the lists made by the item callback and either switches
 * animated smiles on or off or refreshes the block actions. Redraws for animated smiles are posted
 * as one runnable on the shared handler. That runnable is started on attach or on a style change,
 * and removed on detach or when animation stops. Recycling clears the Glide targets and cancels
 * the image jobs gathered while the message was created.
 */
package live.boosty.presentation.stream.pelreza.chat.message

import actions.ActionPayloads
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemMessageChatBinding
import com.dravotra.coroutines.DispatchersProvider
import java.io.File
import kotlinx.coroutines.Job
import live.sollevel.models.data.ChatStream
import live.boosty.presentation.stream.pelreza.chat.message.types.createMessage
import live.boosty.presentation.stream.pelreza.chat.message.types.startAnimatedSmiles
import live.boosty.presentation.stream.pelreza.chat.message.types.stopAnimatedSmiles
import live.boosty.presentation.stream.pelreza.chat.message.types.updateBlockActions
import live.boosty.presentation.stream.pelreza.chat.message.types.applyMessageStyle
import text.TextPayloads
import utils.dp

@JvmField
val messagePadding = 16.dp

internal fun messageDelegate(
    applicationContext: Context,
    lifecycleOwner: LifecycleOwner,
    handler: Handler,
    dispatchers: DispatchersProvider,
    loadAnimatedImageJobs: MutableMap<Int, List<Job>>,
    chatMessageCallbacks: ChatMessageCallbacks,
): AdapterDelegate<List<ChatStream.ChatMessage>> = adapterDelegateViewBinding<
        ChatStream.ChatMessage,
        ChatStream.ChatMessage,
        ItemMessageChatBinding,
    >(
    { layoutInflater, parent -> ItemMessageChatBinding.inflate(layoutInflater, parent, false) },
) {
    // createMessage fills these target lists for this holder, and onViewRecycled clears and
    // empties them.
    val listBitmapsTarget = ArrayList<Target<Bitmap>>()
    val listTargetFile = ArrayList<Target<File>>()

    // There is one runnable per holder, so removeCallbacks cancels only the redraws that this
    // holder posted.
    val invalidateRunnable = InvalidateRunnable(this, handler)

    val startInvalidateRunnable: () -> Unit = {
        handler.post(invalidateRunnable)
    }

    bind { diffPayload ->
        if (diffPayload.isEmpty()) {
            applyMessageStyle(item, binding.root)
            // The position is passed as a lambda, so it is read when createMessage calls it rather
            // than fixed at bind time.
            createMessage(
                lifecycleOwner,
                dispatchers,
                loadAnimatedImageJobs,
                item,
                binding.root,
                { bindingAdapterPosition },
                listBitmapsTarget,
                listTargetFile,
                chatMessageCallbacks,
                startInvalidateRunnable,
                true,
            )
        } else {
            // A partial bind leaves the rest of the message as it is and handles only the flags
            // that are listed.
            diffPayload.forEach { payload ->
                // each payload is the list built by the item callback
                (payload as List<*>).forEach { model ->
                    when (model) {
                        TextPayloads.TEXT_STYLE_CHANGED -> {
                            val text = binding.root.text
                            if (item.isSmilesAnimated) {
                                text.startAnimatedSmiles(startInvalidateRunnable)
                            } else {
                                text.stopAnimatedSmiles()
                                // Any pending redraw is also dropped, so one that is already
                                // queued does not run after animation has stopped.
                                handler.removeCallbacks(invalidateRunnable)
                            }
                        }

                        ActionPayloads.BLOCK_ACTIONS_CHANGED -> {
                            updateBlockActions(
                                item,
                                binding.root,
                            )
                        }
                    }
                }
            }
        }
    }

    onViewAttachedToWindow {
        val textView = binding.root

        if (item.isSmilesAnimated) {
            textView.text.startAnimatedSmiles(startInvalidateRunnable)
        }
    }

    // Stopping both the posted redraws and the smile animation here halts all redraw work while
    // the view is off screen.
    onViewDetachedFromWindow {
        handler.removeCallbacks(invalidateRunnable)
        val textView = binding.root
        textView.text.stopAnimatedSmiles()
    }

    onViewRecycled {
        listBitmapsTarget.forEach { Glide.with(applicationContext).clear(it) }
        listBitmapsTarget.clear()

        listTargetFile.forEach { Glide.with(applicationContext).clear(it) }
        listTargetFile.clear()

        val textView = binding.root
        textView.text.stopAnimatedSmiles()
        // Jobs are keyed by the root view's hash code, and when none were stored, remove returns
        // null and nothing is cancelled.
        loadAnimatedImageJobs.remove(binding.root.hashCode())?.forEach {
            it.cancel()
        }
    }
}
