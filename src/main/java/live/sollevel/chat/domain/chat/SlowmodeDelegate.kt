package live.sollevel.chat.domain.chat

/** The slowmode coroutines' name for the handler that holds the cooldown timer repository. */
typealias SlowmodeDelegate = ChatIntentHandler
