/*
 * Labels for the sheet's host; GoToChannel carries the host blog's url.
 */
package stream.restreaminfo

sealed class RestreamInfoLabel {

    data class GoToChannel(val channelName: String) : RestreamInfoLabel()
}
