/*
 * Starts and stops WebP animations in the smile spans of a text. All three functions read the
 * text's spans through getAllSpans. forEachWebpDrawable then picks the SmileImageSpan drawables
 * that are WebPDrawable.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.text.SpannableString
import n2.AnimatedSmileSpan
import n2.SmileImageSpan

fun Array<Any>.forEachWebpDrawable(onEachDrawable: (com.github.penfeizhou.animation.webp.WebPDrawable) -> Unit) {
    this.forEach { span ->
        val drawable = (span as? SmileImageSpan)?.getDrawable()
        if (drawable is com.github.penfeizhou.animation.webp.WebPDrawable) onEachDrawable(drawable)
    }
}

/**
 * Every span of any type is returned, and plain text with no spans gives an empty array.
 */
fun CharSequence.getAllSpans(): Array<Any> =
    SpannableString.valueOf(this.subSequence(0, this.length))
        .getSpans(0, this.length, Any::class.java)

fun CharSequence.startWebpAnimations(startInvalidateRunnable: () -> Unit) {
    var needInvalidate = false
    val spans = this.getAllSpans()
    spans.forEachWebpDrawable { webPDrawable -> webPDrawable.start() }
    spans.forEach { span ->
        val drawable = (span as? SmileImageSpan)?.getDrawable()
        // An AnimatedSmileSpan also needs redraws, although only WebP drawables are started above.
        if (drawable is com.github.penfeizhou.animation.webp.WebPDrawable || span is AnimatedSmileSpan) {
            needInvalidate = true
        }
    }
    // The runnable runs at most once per call, however many animated spans there are.
    if(needInvalidate) startInvalidateRunnable()
}

fun CharSequence.stopWebpAnimations() {
    this.getAllSpans().forEachWebpDrawable { webPDrawable ->
        webPDrawable.stop()
        // The drawable's frame decoder is stopped as well as the drawable.
        webPDrawable.frameSeqDecoder.stop()
    }
}
