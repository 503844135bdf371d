package live.vkplay.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.ui.screens.HiltRalvoVikSheet
import app.channel.fragment.ActivityResultHandler
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import factories.Factory
import flows.bind
import injection.ComponentBuilder
import injection.StreamerDetailEntryPoint
import javax.inject.Inject
import androidx.activity.result.ActivityResultLauncher
import live.vkplay.app.R
import live.sollevel.domain.RalvoVikBottomSheetArgs
import live.vkplay.streamerdetail.databinding.FragmentBottomSheetStreamerDetailInfoBinding
import mvi.AuthViewModelBase
import app.mvi.ViewModelFactory
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.ui.setInitialArgs
import views.MviView
import live.sollevel.presentation.RalvoVikEffectHandler

class RalvoVikInfoFragment : HiltRalvoVikSheet<Any>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    companion object {
        fun create(args: RalvoVikBottomSheetArgs) = RalvoVikInfoFragment().apply {
            setInitialArgs(args)
        }
    }

    @Inject
    lateinit var viewModelFactory: Factory

    lateinit var resultLauncher: ActivityResultLauncher<String>

    /**
     * ViewModelLazy caches the view model, so the factory lambda below runs once per store, on
     * first access.
     */
    private val viewModelDelegate by ViewModelLazy(
        RalvoVikFeature::class,
        { viewModelStore },
        {
            // Builds the screen component from the fragment's initial args
            val builder = componentBuilder
            // Missing args, or args of another type, throw IllegalArgumentException here rather
            // than yielding a screen without a blog.
            val bundle = requireArguments()
            // The typed getParcelable overload exists from API 33, where the untyped one is
            // deprecated; older versions cast instead.
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", RalvoVikBottomSheetArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? RalvoVikBottomSheetArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = builder.create(args)
            ViewModelFactory(getEntryPoint(StreamerDetailEntryPoint::class.java, component).viewModelProvider())
        }
    )

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetStreamerDetailInfoBinding::bind)

    private val viewImpl by fragmentLazyFactory {
        RalvoVikBottomSheetViewImpl(::binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind(
            viewModelDelegate.effects,
            RalvoVikEffectHandler(this)
        )
    }

    /**
     * Back press and outside taps never dismiss this sheet.
     */
    override fun isCancelable(): Boolean = false

    override fun getViewModel(): AuthViewModelBase = viewModelDelegate
    override fun getMviView(): MviView = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
        // Activity-result launchers must be registered before the fragment starts, so this stays
        // in onCreate.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry,
            ActivityResultHandler(
                1,
                this
            )
        )
    }
}
