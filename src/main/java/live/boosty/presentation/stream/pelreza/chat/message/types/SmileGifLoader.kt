package live.boosty.presentation.stream.pelreza.chat.message.types

import android.widget.TextView

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import live.boosty.domain.stream.chat.ChatStream

internal class SmileGifLoader(
    private val textView: TextView,
    private val chatBlock: ChatStream.ChatTextBlock.SmileMessage,
) : (Target<*>) -> Target<*> {

    /**
     * Starts the smile URL load through i and T into the given target, then returns that same
     * target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Target<*>): Target<*> {
        (Glide
            .with(textView)
            .i()
            .T(chatBlock.url) as RequestBuilder<Any?>)
            .into(
                target as Target<Any?>
            )
        return target
    }
}
