package live.boosty.presentation.dashboard.recommended

import app.sollevel.support.PlayerUtils

/** A compact count as shown on a label: dots become commas (the reaction counters' form). */
fun String.toLabel(): String = PlayerUtils.replaceDotsWithCommas(this)
