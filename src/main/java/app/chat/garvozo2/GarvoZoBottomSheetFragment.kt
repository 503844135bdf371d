/*
 * A bottom sheet that the user cannot cancel. Its view model is built lazily from a DI component,
 * which is created from the initial args stored in the fragment arguments. The same view model
 * also serves as the view binder. Once the view exists, the sheet listens for timeout-option
 * results on the activity's fragment manager. It also forwards each item from the view model's
 * result channel to a listener.
 */
package app.chat.garvozo2

import app.analytics.EventTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.EntryPoints
import app.transition.bindFlow as collectWith
import live.vkplay.app.R
import binding.FrameRecyclerBinding
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplLazyFactoryAlt
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import viewerinfodi.ComponentBuilder
import app.provider2.GarvoZoAnalytics
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs
import viewerinfodi.GarvoZoComponent

class GarvoZoBottomSheetFragment : BaseGarvoZoBottomSheetFragment<GarvoZoBottomSheet>() {

    /**
     * Must be assigned before viewModel is first read; otherwise the lateinit access throws.
     */
    lateinit var componentBuilder: ComponentBuilder

    override fun getTrackingInfo(): EventTracker.Event = GarvoZoAnalytics.pageImpression

    val viewModel: GarvoZoEffectHandler by ViewModelLazy(
        GarvoZoEffectHandler::class,
        { viewModelStore },
        {
        val builder = componentBuilder
        val bundle = requireArguments()
        // API 33 and later use the typed getParcelable, and older versions cast the untyped
        // result. A missing or mistyped entry gives null, and requireNotNull then throws.
        val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", GarvoZoBottomSheetArgs::class.java)
        } else {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS") as? GarvoZoBottomSheetArgs
        }
        requireNotNull(initialArgs) { "Fragment doesn't contain initial args" }
        ViewModelFactory(EntryPoints.get(builder.build(initialArgs), GarvoZoComponent::class.java).fenvoLix)
    })

    val binding: FrameRecyclerBinding by bottomSheetLazyFactory(FrameRecyclerBinding::bind)

    private val viewImpl: GarvoZoBottomSheet by viewImplLazyFactoryAlt {
        GarvoZoBottomSheet(
            this,
        )
    }

    /**
     * Back presses and taps outside the sheet do not dismiss it.
     */
    init { isCancelable = false }

    override fun createBinder(): ViewBinder<GarvoZoBottomSheet> {
        // Relies on the view model also implementing ViewBinder for this view; otherwise the cast
        // fails.
        return viewModel as ViewBinder<GarvoZoBottomSheet>
    }

    override fun createView(): GarvoZoBottomSheet {
        return viewImpl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results reach this listener only if the sender uses the same request key. The chooser
        // sends on the activity's fragment manager, so this sheet listens there.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY", viewLifecycleOwner,
        ) { key, bundle -> AssignTimeoutResultListener(this).invoke(key, bundle) }

        // The listener instance created here handles every result from the view model's result
        // channel.
        collectWith(
            viewModel.resultChannel,
            ViewerActionResultListener(this)::invoke,
        )
    }

    companion object
}
