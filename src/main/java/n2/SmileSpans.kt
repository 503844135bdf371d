package n2

/** The span a chat smile is drawn in: its drawable is read to start and stop webp animations. */
typealias SmileImageSpan = android.text.style.ImageSpan

/** The span of an animated smile. */
typealias AnimatedSmileSpan = span.AnimatedDrawableSpan
