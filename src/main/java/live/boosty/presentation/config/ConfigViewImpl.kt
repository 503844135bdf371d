package live.boosty.presentation.config

import com.arkivanov.mvikotlin.core.view.MviView
import g3.FragmentConfigBinding
import live.boosty.domain.config.store.ConfigStore
import na.ErrorViewHelper
import z2.MviViewBase

class ConfigViewImpl(
	bindingProvider: () -> FragmentConfigBinding,
	val splashScreen: l0.c_2?
) : MviViewBase<FragmentConfigBinding, ConfigStore.State, ConfigStore.Intent>(bindingProvider),
	MviView<ConfigStore.State, ConfigStore.Intent> {
	
	/**
	 * Retry wiring is set once at construction, not on every render.
	 */
	init {
		bindingProvider().root.apply {
			ErrorViewHelper.configure(this)
			setOnRetryListener { dispatch(ConfigStore.Intent.Retry) }
		}
	}
	
	override fun render(binding: FragmentConfigBinding, model: ConfigStore.State) {
		// Keeps the splash screen visible while the state asks for it
		splashScreen?.a?.b { model.isSplashScreen }
		binding.root.apply {
			// Error and retry state are reapplied on every render from the current model.
			setError(model.error)
			setRetryEnabled(model.retryEnabled)
		}
	}
}
