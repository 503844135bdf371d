/*
 * Filters streams, each constant carrying a string value; ALL_STREAMS carries null.
 */
package live.boosty.domain.dashboard

enum class StreamFilterType(val value: String?) {
    ALL_STREAMS(null), GAMES("game"), LIFESTYLE("irl")
}
