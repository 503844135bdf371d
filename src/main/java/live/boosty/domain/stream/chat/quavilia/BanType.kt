/*
 * Enumerates three kinds of chat restriction: two timeout kinds and a ban.
 */
package live.boosty.domain.stream.chat.quavilia

enum class BanType {
    TIMEOUT,
    TIMEOUT_BY_STREAM,
    BAN
}
