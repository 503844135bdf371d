/*
 * Hosts the bet entry bottom sheet and supplies its ViewModel and view to the MVI base class. The
 * ViewModel is created lazily: its factory builds a DI component from EnterBetArgs read out of the
 * arguments bundle. The view implementation wires the binding's close button, points input and
 * set-bet button to view callbacks, and focuses the input. ShowError events from the ViewModel are
 * shown as error snackbars.
 */
package chat.prediction.enterbet

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import app.di.EnterBetComponentBuilder
import providers.state.StateProvider as EnterBetEntryPoint
import app.transition.bindFlow as collectFlow
import app.dashboard.adapters.AppUtils.Companion.getComponent as entryPoint
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as fragmentViewProperty
import app.mvi2.MviView
import app.ui.setDebouncedClickListener
import app.ui.showSoftKeyboard
import extensions.context
import app.viewbinding.viewBinding
import javax.inject.Inject
import live.vkplay.app.R
import binding.InputBarBinding as FragmentBottomSheetEnterBetBinding
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore

/** The sheet's view as its binder and base take it. */
private typealias EnterBetMviView = MviView<EnterBetStore.State, EnterBetStore.Intent>

/**
 * Верстка шитки ввода ставки
 */
class EnterBetBottomSheetFragment : EnterBetBottomSheetBase<EnterBetMviView>() {

    // This must be injected before viewModel is first read, because the factory lambda below reads
    // it.
    @Inject
    lateinit var componentBuilder: EnterBetComponentBuilder

    private val viewModel: EnterBetViewModel by ViewModelLazy(
        EnterBetViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // On API 33 and above, the typed getParcelable is used. Older versions use the untyped
            // call with a safe cast, so a value of the wrong type becomes null and hits the throw.
            val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", EnterBetArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? EnterBetArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // A new component is built from the initial args. The factory wraps the ViewModel
            // provider taken from that component's entry point.
            val component = builder.build(initialArgs)
            ViewModelFactory(entryPoint(EnterBetEntryPoint::class.java, component).viewModelProvider())
        },
    )

    private val binding by viewBinding(FragmentBottomSheetEnterBetBinding::bind)

    private val viewImpl by fragmentViewProperty {
        val bindingProperty = ::binding
        val enterBetView = EnterBetViewImpl(bindingProperty)
        val enterBetBinding = bindingProperty.get()
        // If the binding is null, the view is still returned, but no focus, listeners or colors
        // are set.
        if (enterBetBinding != null) {
            // Focus the points input and open the keyboard right away
            val focusBinding = bindingProperty.get()
            if (focusBinding != null) {
                val pointsCountInput = focusBinding.pointsCountInput
                pointsCountInput.requestFocus()
                pointsCountInput.showSoftKeyboard()
            }
            enterBetBinding.close.setDebouncedClickListener { enterBetView.onCloseClicked() }
            val textColors = ColorStateList.valueOf(enterBetBinding.context.getColor(R.color.black))
            val setBet = enterBetBinding.setBet
            setBet.setTextColors(textColors)
            // When the text is null, it becomes an empty string, so clearing the input sends "".
            enterBetBinding.pointsCountInput.doAfterTextChanged { text ->
                enterBetView.onPointsChanged(text?.toString().orEmpty())
            }
            setBet.setOnClickAction {
                // The input's text is read at click time, not taken from the last onPointsChanged
                // value.
                enterBetView.onSetBetClicked(enterBetBinding.pointsCountInput.text.toString())
            }
        }
        enterBetView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme_Input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ShowError is acted on, and other events are ignored. The description is resolved
        // against resources when the event arrives.
        collectFlow(viewModel.events) { label ->
            if (label is EnterBetEvent.ShowError) {
                showErrorSnackbar(label.description.resolve(resources))
            }
        }
    }

    // The ViewModel serves as the binder, and this first read triggers its lazy creation.
    override fun createBinder(): ViewBinder<EnterBetMviView> = viewModel

    override fun createView(): EnterBetMviView = viewImpl

    companion object
}
