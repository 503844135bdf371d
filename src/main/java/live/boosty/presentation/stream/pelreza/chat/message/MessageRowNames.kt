package live.boosty.presentation.stream.pelreza.chat.message

import android.os.Handler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemMessageChatBinding
import live.boosty.presentation.stream.pelreza.chat.message.types.imageSizePx
import live.sollevel.models.data.ChatStream

/** Badges are drawn at the message's image size. */
val imageKey: Int get() = imageSizePx

internal val ChatStream.ChatMessage.isSmilesAnimated: Boolean get() = isSmileAnimationEnabled

/** Redraws the row every 50 ms (its animated smiles) until handler.removeCallbacks(this). */
internal class InvalidateRunnable(
    private val holder: AdapterDelegateViewBindingViewHolder<*, ItemMessageChatBinding>,
    private val handler: Handler,
) : Runnable {
    override fun run() {
        holder.binding.root.invalidate()
        handler.postDelayed(this, 50L)
    }
}
