/*
 * Lists three chat restriction reasons: a repeated message, sending too fast, and slow-mode
 * cooldown.
 */
package chatlimit

enum class ChatRestrictionReason {
    SAME_MESSAGE,
    SEND_TOO_FAST,
    SLOWMODE_COOLDOWN
}
