package live.vkplay.presentation.urlsettings

import base.MviViewBase
import debug.urlsettings.UrlSettingsEvent
import live.sollevel.domain.urlsettings.store.UrlSettingsFeatureStore
import live.vkplay.debugmenu.databinding.FragmentUrlSettingsFeatureBinding

/**
 * Shows the two URLs of the store's state in their fields; the fragment's button clicks come in
 * through [render] and go out as view events.
 */
class UrlSettingsFeatureViewImpl(
    bindingProvider: () -> FragmentUrlSettingsFeatureBinding,
) : MviViewBase<FragmentUrlSettingsFeatureBinding, UrlSettingsFeatureStore.State>(bindingProvider) {

    override fun render(binding: FragmentUrlSettingsFeatureBinding, model: UrlSettingsFeatureStore.State) {
        binding.wsConnectionPathEditText.setText(model.wsApiBaseUrl)
        binding.wsHeaderOriginPathEditText.setText(model.wsHeaderOriginUrl)
    }

    fun render(event: UrlSettingsEvent) {
        dispatch(event)
    }
}
