package live.boosty.presentation.stream.pelreza.chat.message.types

import android.widget.TextView

import c5.c_2

import com.bumptech.glide.Glide

import java.io.File

import live.boosty.domain.stream.chat.ChatStream
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R

internal class SmileFileLoader(
    private val textView: TextView,
    private val chatBlock: ChatStream.ChatTextBlock.SmileMessage,
) : (c_2<*>) -> c_2<*> {

    /**
     * Hands the target to Glide for the smile URL loaded as a file, then returns that same target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: c_2<*>): c_2<*> {
        Glide
            .with(textView)
            .asFile()
            .loadImage(chatBlock.url)
            .r(R.drawable.ic_smile_background)
            .into(
                target as c_2<File?>
            )
        return target
    }
}
