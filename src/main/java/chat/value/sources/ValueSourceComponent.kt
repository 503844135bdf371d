package chat.value.sources

/** The entry point the tablet hidden-categories screen reads its view models through. */
typealias ValueSourceComponent = ValueSource
