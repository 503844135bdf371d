package live.boosty.presentation.stream.pelreza.chat.message.types

import android.graphics.Rect

/** A smile's bounds in the chat input: the size of an image in a message. */
val smileBounds: Rect
    get() = Rect(imageBounds)
