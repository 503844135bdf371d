/*
 * Hosts the config screen. The view model is built lazily by a factory fed from a component
 * assembled from the app component and an optional launch URI taken from the arguments. A view
 * implementation is bound over this fragment's view binding. Labels from the view model are
 * forwarded as fragment results on the activity's fragment manager.
 */
package live.boosty.presentation.config

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.ChatLoadingAction
import com.dravotra.mvi.MviActivity
import com.dravotra.mvi.MviObservers
import com.dravotra.mvi.MviViewModelFactory
import g3.FragmentConfigBinding
import k8.EventFactory
import live.boosty.AppComponent
import live.boosty.ConfigModule
import live.boosty.presentation.dashboard.recentReleases.bundleOf
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import sf.ConfigComponent
import sf.ConfigComponentBuilder
import java.util.Optional

class ConfigFragment : BaseMviFragment<FragmentConfigBinding>() {
	
	companion object {
		/**
		 * These keys are used as result keys; the start-stream key also names the bundle entry
		 * that carries the label data.
		 */
		private const val START_STREAM_RESULT = "start_stream_stack"
		private const val REMOVE_STREAM_RESULT = "remove_stream"
	}
	
	/**
	 * This must be assigned before the view model is first read, and the factory casts it to
	 * AppComponent.
	 */
	lateinit var componentBuilder: ConfigComponentBuilder
	
	override val viewModel: ConfigViewModel by ViewModelLazy(
		ConfigViewModel::class,
		{ viewModelStore },
		{
			// This is null when there are no arguments or no Uri stored under launch_intent.
			val launchIntentData: Uri? = arguments?.let { bundle ->
				if (Build.VERSION.SDK_INT >= 33) {
					bundle.getParcelable("launch_intent", Uri::class.java)
				} else {
					@Suppress("DEPRECATION")
					bundle.getParcelable<Parcelable>("launch_intent") as? Uri
				}
			}
			// A missing URI reaches ConfigModule as an empty Optional.
			val launchIntent = Optional.ofNullable(launchIntentData)
			val appComponent = componentBuilder as AppComponent
			MviViewModelFactory(
				ArgumentChecks.createComponent(
					ConfigComponent::class.java,
					ConfigModule(
						appComponent.context,
						appComponent.repository,
						launchIntent,
					)
				).dependencies()
			)
		}
	)
	
	/**
	 * The view receives a reference to the binding getter. Its splash screen is null when the host
	 * activity is not an MviActivity.
	 */
	override val viewImpl: ConfigViewImpl by ArgumentChecks.viewProperty(this) {
		ConfigViewImpl(
			::binding,
			(activity as? MviActivity)?.splashScreen
		)
	}
	
	override val defaultState: ChatLoadingAction.Action = ChatLoadingAction.Action.Default
	
	private val binding: FragmentConfigBinding by EventFactory.viewBinding(this, FragmentConfigBinding::bind)
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each label kind maps to its own result key.
		MviObservers.observe(this, viewModel.labels) {
			when (it) {
				is ConfigLabel.ShowStartStream -> {
					// The result is published on the activity's fragment manager, so listeners
					// registered there receive it.
					requireActivity().supportFragmentManager.setFragmentResult(
						START_STREAM_RESULT,
						bundleOf(START_STREAM_RESULT to it.data)
					)
				}
				ConfigLabel.RemoveStream -> {
					// RemoveStream carries no data, so an empty bundle is sent.
					requireActivity().supportFragmentManager.setFragmentResult(REMOVE_STREAM_RESULT, Bundle.EMPTY)
				}
			}
		}
	}
	
}
