package live.boosty.presentation.dashboard.recommended

import app.sollevel.support.PlayerUtils

/** A user's name as the chat shows it: right-to-left names are wrapped in direction marks. */
fun String.toDisplayName(): String = PlayerUtils.wrapBidi(this)
