/*
 * Shows a prediction panel in a bottom sheet that the user cannot cancel. The view model is
 * created lazily from a component built out of the fragment arguments. That view model serves as
 * the binder for a PredictionViewHolder view, and its event channel drives a timer-label handler.
 */
package prediction

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.di4.ComponentHolder
import app.di4.PredictionComponent
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as lazyViewImpl
import app.mvi2.MviView
import app.navigation.BundleArgsReader
import component.ComponentBuilder
import app.provider.ProviderHolder
import app.transition.bindFlow
import app.dashboard.adapters.AppUtils
import live.vkplay.app.R
import live.vkplay.chat.databinding.FragmentBottomSheetPredictionBinding
import binding.PredictionPanelBinding
import live.sollevel.chat.domain.prediction.PredictionArgs
import live.sollevel.chat.domain.prediction.PredictionStore
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding

/** The sheet's view as its binder and base take it. */
private typealias PredictionView = MviView<PredictionStore.State, PredictionStore.Action>

class PredictionBottomSheet2 : HiltPredictionBottomSheet<PredictionView>() {

    lateinit var componentBuilder: ComponentBuilder

    val binding by viewBinding(this, PredictionPanelBinding::bind)

    // The factory lambda runs on first access. At that point componentBuilder must already be
    // assigned and the arguments must be present, or the lambda throws.
    private val viewModel by ViewModelLazy(
        PredictionEventsViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // Android 13+ reads the typed parcelable, older versions fall back to the untyped lookup
            val initialArgs: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                BundleArgsReader.getPredictionArgs(bundle) as Parcelable?
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? PredictionArgs
            }
            // Missing arguments, or arguments of another parcelable type, end up here as an
            // IllegalArgumentException.
            if (initialArgs == null) {
                throw IllegalArgumentException("Fragment doesn't contain initial args")
            }
            val args = initialArgs as PredictionArgs
            // The builder must also be a ComponentHolder, otherwise this cast throws
            // ClassCastException.
            val holder = builder as ComponentHolder
            val component = PredictionComponent(
                holder.appComponent,
                holder.coreComponent,
                holder.contextComponent,
                holder.featureComponent,
                args,
            )
            // The view model provider comes from the ProviderHolder view of the new component, and
            // the factory wraps it.
            val provider = AppUtils.getComponent(ProviderHolder::class.java, component)
                .viewModelProvider()
            ViewModelFactory(provider)
        },
    )

    private val viewImpl by lazyViewImpl {
        // The binding is passed as a property reference, so the holder reads it when it needs it
        // rather than at construction.
        PredictionViewHolder(::binding)
    }

    override fun isCancelable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.GrayBottomSheetDialogTheme)
    }

    override fun createBinder(): ViewBinder<PredictionView> = viewModel

    override fun createView(): PredictionView = viewImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event from the view model's channel goes to a fresh StartTimerLabelHandler built
        // around this sheet.
        bindFlow(this, viewModel.eventChannel) { StartTimerLabelHandler(this).invoke(it) }
    }

    companion object
}
