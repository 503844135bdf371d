/*
 * Lists the chat limit kinds, each paired with a lowercase string key.
 */
package live.boosty.domain.stream.chat.quavilia

enum class ChatLimitType(val key: String) {
    SAME_MESSAGE("same_message"),
    SEND_TOO_FAST("send_too_fast")
}
