/*
 * Renders config store state onto the root of the fragment binding and turns that root's retry
 * callback into a RetryClick event. Every bind replaces the splash-screen keep condition with one
 * that reads the latest loading flag, then sets the error and the retry availability on the root.
 */
package live.boosty.presentation.config

import androidx.core.splashscreen.SplashScreen
import app.mvi.MviView
import app.ui2.BaseBinder
import g3.FragmentConfigBinding
import live.boosty.domain.config.store.ConfigStore

class ConfigViewImpl(
	bindingProvider: () -> FragmentConfigBinding,
	val splashScreen: SplashScreen?
) : BaseBinder<FragmentConfigBinding, ConfigStore.State, ConfigStore.Event>(bindingProvider),
	MviView<ConfigStore.State, ConfigStore.Event> {
	
	init {
		// The binding is read from the provider during construction, so it must already exist when
		// this view is created.
		bindingProvider().root.apply {
			onRetryListener = { dispatchEvent(ConfigStore.Event.RetryClick) }
		}
	}
	
	override fun bind(binding: FragmentConfigBinding, model: ConfigStore.State) {
		// Keeps the splash screen visible while the state asks for it
		splashScreen?.setKeepOnScreenCondition { model.isLoading }
		binding.root.apply {
			error = model.error
			setRetryEnabled(model.isRetryEnabled)
		}
	}
}
