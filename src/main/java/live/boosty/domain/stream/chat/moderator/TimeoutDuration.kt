/*
 * Ban lengths in seconds; a null period lasts until the stream ends.
 */
package live.boosty.domain.stream.chat.moderator

/** Продолжительность бана в секундах */
enum class TimeoutDuration(val period: Int?) {
  FOR_TEN_MINUTES(period = 60 * 10),
  FOR_HOUR(period = 60 * 60),
  UNTIL_THE_END_OF_STREAM(period = null),
}
