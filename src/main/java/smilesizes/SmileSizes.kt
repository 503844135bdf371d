package smilesizes

import utils.dp

/** The height of the chat's smiles grid in pixels, full and compact chat. */
val smilesListHeight: Int
    get() = 240.dp

val compactSmilesListHeight: Int
    get() = 120.dp
