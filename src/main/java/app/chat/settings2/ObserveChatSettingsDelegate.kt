package app.chat.settings2

/** The chat settings observer under the name its three observers take as receiver. */
typealias ObserveChatSettingsDelegate = ChatSettingsEffects
