/*
 * The URL settings screen's view events. UrlSettingsViewModel turns each one into exactly one
 * store intent.
 */
package debug.urlsettings

sealed class UrlSettingsEvent {

    data object OnChooseOnlineConfigClick : UrlSettingsEvent()

    data object OnChooseDefaultUrlClick : UrlSettingsEvent()

    data class OnApplyUrlSettings(val wsApiBaseUrl: String, val wsHeaderOriginUrl: String) : UrlSettingsEvent()
}
