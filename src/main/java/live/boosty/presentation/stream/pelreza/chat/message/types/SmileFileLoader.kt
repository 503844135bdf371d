/*
 * Starts a Glide request that fetches the smile image at chatBlock.url as a File and delivers it
 * into the given Target. ic_smile_background is shown as the placeholder. The Target is returned
 * unchanged.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.widget.TextView

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide

import java.io.File

import live.sollevel.models.domain.textblock.TextBlock
import live.boosty.presentation.glide.loadUrl
import live.vkplay.app.R

internal class SmileFileLoader(
    private val textView: TextView,
    private val chatBlock: TextBlock.SmileMessage,
) : (Target<*>) -> Target<*> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Target<*>): Target<*> {
        Glide
            .with(textView)
            .asFile()
            .loadUrl(chatBlock.url)
            .placeholder(R.drawable.ic_smile_background)
            .into(
                target as Target<File?>
            )
        return target
    }
}
