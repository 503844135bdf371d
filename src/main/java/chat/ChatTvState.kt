/*
 * Names three chat display states: the plain chat, a transparent chat and fullscreen.
 */
package chat

enum class ChatTvState {
    CHAT,
    CHAT_TRANSPARENT,
    FULLSCREEN,
}
