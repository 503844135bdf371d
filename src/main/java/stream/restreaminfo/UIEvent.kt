/*
 * The sheet's taps; RestreamInfoViewImpl maps each to a store action.
 */
package stream.restreaminfo

sealed class UIEvent {

    class GoToChannelClick : UIEvent()

    class CloseClick : UIEvent()
}
