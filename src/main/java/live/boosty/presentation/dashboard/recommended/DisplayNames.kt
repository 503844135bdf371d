package live.boosty.presentation.dashboard.recommended

/** A user's name as the chat shows it: as given. */
fun String.toDisplayName(): String = this
