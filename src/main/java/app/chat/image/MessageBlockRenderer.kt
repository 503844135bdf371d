/*
 * Both public calls walk a list of image URLs and pass each one to append. append reserves a spot
 * through insertImage and lets Glide load the bitmap into the target it is handed. Nothing is
 * added when the list is null.
 */
package app.chat.image

import android.graphics.Bitmap
import android.text.Editable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import live.boosty.presentation.glide.loadUrl
import live.boosty.presentation.stream.pelreza.chat.message.imageKey
import live.boosty.presentation.stream.pelreza.chat.message.types.insertImage
import live.sollevel.models.data.ChatStream

/** The author's images in front of a message's name, each followed by a space, drawn as MessageCreator draws badges. */
@Suppress("UNCHECKED_CAST")
object MessageBlockRenderer {

    /** The author's role icons. */
    fun appendAuthorIcons(builder: Editable, message: ChatStream.ChatMessage, targets: List<Target<Bitmap>>, textView: TextView) =
        message.author.roles?.forEach { append(builder, it.mediumUrl, targets, textView) }

    /**
     * Works like appendAuthorIcons but over the badges; the order of the two calls decides which
     * images come first.
     */
    fun appendAuthorBadges(builder: Editable, message: ChatStream.ChatMessage, targets: List<Target<Bitmap>>, textView: TextView) =
        message.author.badges?.forEach { append(builder, it.mediumUrl, targets, textView) }

    private fun append(builder: Editable, url: String?, targets: List<Target<Bitmap>>, textView: TextView) {
        builder.insertImage(imageKey, targets as MutableList<Target<Bitmap>>, textView) {
            Glide.with(textView).asBitmap().loadUrl(url).into(it)
        }
        // The space is appended after each inserted image, so images stay apart from one another
        // and from the text that follows.
        builder.append(" ")
    }
}
