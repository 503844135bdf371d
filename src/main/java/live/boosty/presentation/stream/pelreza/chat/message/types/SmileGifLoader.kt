package live.boosty.presentation.stream.pelreza.chat.message.types

import android.widget.TextView

import c5.c_2

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import live.boosty.domain.stream.chat.ChatStream

internal class SmileGifLoader(
    private val textView: TextView,
    private val chatBlock: ChatStream.ChatTextBlock.SmileMessage,
) : (c_2<*>) -> c_2<*> {

    /**
     * Starts the smile URL load through i and T into the given target, then returns that same
     * target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: c_2<*>): c_2<*> {
        (Glide
            .with(textView)
            .i()
            .T(chatBlock.url) as RequestBuilder<Any?>)
            .into(
                target as c_2<Any?>
            )
        return target
    }
}
