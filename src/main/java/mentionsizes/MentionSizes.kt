package mentionsizes

import utils.dp

/** The empty-mentions icon's size (and end margin) in pixels, full and compact chat. */
val mentionsEmptySize: Int
    get() = 40.dp

val mentionsEmptyCompactSize: Int
    get() = 32.dp
