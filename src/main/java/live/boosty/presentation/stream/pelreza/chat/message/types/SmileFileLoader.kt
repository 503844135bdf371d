package live.boosty.presentation.stream.pelreza.chat.message.types

import android.widget.TextView

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide

import java.io.File

import live.boosty.domain.stream.chat.ChatStream
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R

internal class SmileFileLoader(
    private val textView: TextView,
    private val chatBlock: ChatStream.ChatTextBlock.SmileMessage,
) : (Target<*>) -> Target<*> {

    /**
     * Hands the target to Glide for the smile URL loaded as a file, then returns that same target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Target<*>): Target<*> {
        Glide
            .with(textView)
            .asFile()
            .loadImage(chatBlock.url)
            .r(R.drawable.ic_smile_background)
            .into(
                target as Target<File?>
            )
        return target
    }
}
