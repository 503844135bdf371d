/*
 * Holds shared helpers for inline chat images: one square bound of 22.px, and insertStaticImage.
 * That function appends a five-character placeholder to the Editable and registers an image
 * request. The request's bitmap or drawable callback later covers that placeholder with a span and
 * reassigns the TextView text.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.widget.TextView

import com.bumptech.glide.request.target.Target

import dimens.px

import span.BitmapSpan
import span.DrawableSpan

import target.ImageLoadRequest

val imageSizePx = 22.px

/**
 * Every span drawable in these files gets these bounds, so inline images keep one size whatever
 * their source.
 */
val imageBounds = Rect(0, 0, imageSizePx, imageSizePx)

fun Editable.insertStaticImage(
    index: Int,
    targets: MutableList<Target<Bitmap>>,
    textView: TextView,
    getTarget: (Target<Bitmap>) -> Target<Bitmap>,
) {
    val insertDrawableCallback = { drawable: Drawable?, placeholderIndex: Int ->
        if (drawable != null) {
            drawable.bounds = imageBounds
            insertSpan(
                this,
                DrawableSpan(drawable),
                placeholderIndex,
                placeholderIndex + 5
            )
            textView.text = this
        }
    }
    // Used when the load yields a Bitmap. It wraps the bitmap in a BitmapSpan over the same five
    // characters.
    val insertBitmapCallback = { bitmap: Bitmap, placeholderIndex: Int ->
        insertSpan(
            this,
            BitmapSpan(textView.context, bitmap),
            placeholderIndex,
            placeholderIndex + 5
        )
        textView.text = this
    }
    // This is read before the append, so it points at the first placeholder character. For
    // example, an Editable of length 10 gets its span over 10 to 15.
    val placeholderIndex = length
    // Five placeholder characters that the image span later covers.
    append("  .  ")
    // getTarget builds the Target actually used for the load. Adding it to targets keeps a
    // reference with the caller.
    targets += getTarget(
        ImageLoadRequest(
            index,
            insertBitmapCallback,
            placeholderIndex,
            insertDrawableCallback,
        )
    )
}
