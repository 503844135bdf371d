/*
 * Bottom sheet that gets its presenter from an injected component and wires the view, binder and
 * effect handler together. create passes the args to setInitialArgs. On first use, the lazy view
 * model reads the args back from the arguments bundle, builds a component from them and wraps that
 * component's presenter provider in a ViewModelFactory. onCreate applies the dark theme and
 * registers a permission launcher whose callback calls refresh on the injected viewModelFactory.
 * onViewCreated then routes the view model's effects to RalvoVikEffectHandler.
 */
package live.vkplay.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.ui.screens.HiltRalvoVikSheet
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import app.flags.ChannelStateFlags as Factory
import app.transition.bindFlow as bind
import injection.ComponentBuilder
import presenters.PresenterProvider as StreamerDetailEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import androidx.activity.result.ActivityResultLauncher
import live.vkplay.app.R
import live.sollevel.domain.RalvoVikBottomSheetArgs
import live.vkplay.streamerdetail.databinding.FragmentBottomSheetStreamerDetailInfoBinding
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as fragmentLazyFactory
import app.ui.setInitialArgs
import live.sollevel.presentation.RalvoVikBinder as RalvoVikFeature
import app.ui.screens.RalvoVikViewModel as RalvoVikBottomSheetViewImpl
import live.sollevel.presentation.RalvoVikEffectHandler

class RalvoVikInfoFragment : HiltRalvoVikSheet<RalvoVikBottomSheetViewImpl>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    companion object {
        fun create(args: RalvoVikBottomSheetArgs) = RalvoVikInfoFragment().apply {
            setInitialArgs(args)
        }
    }

    @Inject
    lateinit var viewModelFactory: Factory

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<String>

    /**
     * Stored in this fragment's viewModelStore. The factory lambda runs on this instance's first
     * access, so componentBuilder must already be injected by then.
     */
    private val viewModelDelegate by ViewModelLazy(
        RalvoVikFeature::class,
        { viewModelStore },
        {
            // Builds the screen component from the fragment's initial args
            val builder = componentBuilder
            val bundle = requireArguments()
            // API 33 added the typed getParcelable overload. Older releases use the untyped call
            // plus a safe cast, which yields null for a value of another type.
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", RalvoVikBottomSheetArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? RalvoVikBottomSheetArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = builder.create(args)
            // The entry point is looked up on the component just built, so the presenter provider
            // reflects this fragment's own args.
            ViewModelFactory(getEntryPoint(StreamerDetailEntryPoint::class.java, component).presenterProvider() as Provider<RalvoVikFeature>)
        }
    )

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetStreamerDetailInfoBinding::bind)

    /**
     * Receives the binding property reference, so the view impl reads the binding only when it
     * uses it.
     */
    private val viewImpl by fragmentLazyFactory {
        RalvoVikBottomSheetViewImpl(::binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound once the view exists, with a new handler that holds this fragment.
        bind(
            viewModelDelegate.effects,
            RalvoVikEffectHandler(this)::invoke
        )
    }

    override fun isCancelable(): Boolean = false

    /**
     * The binder is the view model itself, cast to the view type this sheet is parameterized with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModelDelegate as ViewBinder<RalvoVikBottomSheetViewImpl>
    override fun createView() = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
        // The Activity Result API requires registering in onCreate, before the fragment starts.
        // The launcher uses the activity's registry, and any permission answer, granted or denied,
        // calls refresh.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry,
            { viewModelFactory.refresh() }
        )
    }
}
