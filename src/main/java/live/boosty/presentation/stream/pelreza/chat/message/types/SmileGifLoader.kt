/*
 * Starts a Glide bitmap request for the smile image at chatBlock.url, with no placeholder, and
 * loads it into the given Target. The Target is returned unchanged.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.widget.TextView

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import live.sollevel.models.domain.textblock.TextBlock

internal class SmileGifLoader(
    private val textView: TextView,
    private val chatBlock: TextBlock.SmileMessage,
) : (Target<*>) -> Target<*> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Target<*>): Target<*> {
        (Glide
            .with(textView)
            .asBitmap()
            .load(chatBlock.url) as RequestBuilder<Any?>)
            .into(
                target as Target<Any?>
            )
        return target
    }
}
