/*
 * Hosts the viewers bottom sheet. Its view model is built lazily from the parcelled args and the
 * injected component builder, and the fragment binds that view model to a ViewersView that reads
 * the view binding. Back presses go to the view model's navigator. A fragment result under
 * "reload_viewers_key" sends Dismiss to the store, so another screen can close the sheet.
 */
package live.boosty.presentation.stream.viewers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.viewBinding
import app.viewers.HiltBottomSheetFragment
import app.viewers.ViewersView
import app.mvi.ViewModelFactory as StoreViewModelFactory
import component.ComponentBuilder
import app.chat.garvozo.GarvoZoStateSource
import binding.FrameImageRecyclerBinding
import javax.inject.Inject
import live.boosty.SubscriptionLevelsComponent
import app.di4.ViewersBottomSheetScope
import live.boosty.presentation.category.getParcelableArgs
import live.boosty.presentation.dashboard.recommended.findChildViewById
import live.boosty.presentation.dashboard.recommended.obtain
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.vkplay.app.R
import app.mvi.ViewBinder
import app.viewers.ViewersBottomSheetViewModel
import com.github.terrakok.modo.back
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs

class ViewersBottomSheetFragment : HiltBottomSheetFragment<ViewersView>() {

	/**
	 * Must be injected before viewModel is first read, because the factory lambda below reads it;
	 * reading it earlier throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var componentBuilder: ComponentBuilder

	private val viewImpl: ViewersView by viewProperty {
		ViewersView(::binding)
	}

	private val viewModel: ViewersBottomSheetViewModel by ViewModelLazy(
		ViewersBottomSheetViewModel::class,
		{ viewModelStore },
		{
			// Missing args fail with IllegalArgumentException. On older SDKs, a parcelable of the
			// wrong type also reads as null through the as? cast; on Tiramisu and later, a wrong
			// type fails at the hard cast below instead.
			val bundle = requireArguments()
			val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getParcelableArgs() as Parcelable?
			} else {
				bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ViewersBottomSheetArgs
			} ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
			val args = parcelable as ViewersBottomSheetArgs

			// The injected builder must be a SubscriptionLevelsComponent; its four parts plus the
			// args build the sheet's ViewersBottomSheetScope.
			val componentBuilder = componentBuilder as SubscriptionLevelsComponent
			// The component is obtained with the GarvoZoStateSource class as its key, and its
			// state becomes the store's view model factory.
			val component = obtain(
				GarvoZoStateSource::class.java,
				ViewersBottomSheetScope(componentBuilder.first, componentBuilder.second, componentBuilder.third, componentBuilder.fourth, args),
			)
			StoreViewModelFactory(component.getState())
		},
	)

	// Binds the layout, failing with the id of the first required view that is missing
	private val binding by viewBinding { view: View ->
		var missingId = R.id.viewers_close
		// Views are checked in the order close, list, title, and missingId is moved on only after
		// a check passes. For example, if close is found but list is absent, the error names
		// viewers_list.
		val viewersClose = findChildViewById(view, R.id.viewers_close) as ImageView?
		if (viewersClose != null) {
			missingId = R.id.viewers_list
			val viewersList = findChildViewById(view, R.id.viewers_list) as RecyclerView?
			if (viewersList != null) {
				missingId = R.id.viewers_title
				// The title only has to be present; it is not passed into the binding.
				if (findChildViewById(view, R.id.viewers_title) as TextView? != null) {
					return@viewBinding FrameImageRecyclerBinding(view as FrameLayout, viewersClose, viewersList)
				}
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	/**
	 * Created enabled, so it handles every back press while the fragment is registered with the
	 * dispatcher.
	 */
	private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			// Reading viewModel here creates it on first access if no earlier call has.
			viewModel.navigator.back()
		}
	}

	companion object {
	}

	@Suppress("UNCHECKED_CAST")
	override fun createBinder(): ViewBinder<ViewersView> = viewModel as ViewBinder<ViewersView>

	override fun createView(): ViewersView = viewImpl

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTheme(R.style.AuthorizationBottomSheetDialogTheme)
		// Registered with this fragment as the lifecycle owner, so the dispatcher drops the
		// callback when the fragment is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val resultKey = "reload_viewers_key"
		// The listener is on the activity's fragment manager, so a result posted there reaches
		// this sheet; the result bundle is ignored.
		requireActivity().supportFragmentManager.setFragmentResultListener(resultKey, this) { _, result ->
			viewModel.store.accept(ViewersBottomSheetStore.Intent.Dismiss)
		}
	}

	/**
	 * Always reports dragging as off.
	 */
	fun isDragEnabled(): Boolean = false
}
