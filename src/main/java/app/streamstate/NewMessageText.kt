package app.streamstate

import app.centrifuge.stream.ChatEvent

/** The message's JSON text, as the stream state's socket handlers read it. */
internal val ChatEvent.NewMessageEvent.text: String
    get() = data
