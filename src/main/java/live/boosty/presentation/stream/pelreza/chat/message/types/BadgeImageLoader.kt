/*
 * Loads an author's badge picture as a Bitmap from the badge's url with Glide, bound to the
 * TextView. Invoking it starts the request into the passed target and returns that same target.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.graphics.Bitmap
import android.widget.TextView
import com.bumptech.glide.Glide
import live.sollevel.models.domain.chat.IAuthor
import live.boosty.presentation.glide.loadUrl

internal class BadgeImageLoader(
    private val textView: TextView,
    private val badge: IAuthor.Badge
) : (com.bumptech.glide.request.target.Target<Bitmap>) -> com.bumptech.glide.request.target.Target<Bitmap> {
    override fun invoke(target: com.bumptech.glide.request.target.Target<Bitmap>): com.bumptech.glide.request.target.Target<Bitmap> = Glide.with(textView)
        .asBitmap()
        .loadUrl(badge.url)
        .into(target)
}
