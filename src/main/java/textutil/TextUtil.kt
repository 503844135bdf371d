package textutil

import app.sollevel.support.PlayerUtils

/** The space-delimited word at position (the Java chat input's trimSpacesAround). */
fun CharSequence.wordBefore(position: Int): String = PlayerUtils.trimSpacesAround(position, this)
