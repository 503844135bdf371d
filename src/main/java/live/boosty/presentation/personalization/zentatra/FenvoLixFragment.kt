/*
 * Hosts a screen that shows a list of hidden channels, built on the MVI helpers. The view model
 * comes from a DI component made by componentBuilder, and the view wraps the layout binding. Each
 * state goes to the view, and each one-off label is shown as an error or message snackbar.
 */
package live.boosty.presentation.personalization.zentatra

import android.os.Bundle
import android.view.View
import com.dravotra.commonui.snackbars.showError
import com.dravotra.commonui.snackbars.showMessage
import com.dravotra.mvi.MviCallbacks
import com.dravotra.mvi.bindFragment
import com.dravotra.mvi.viewModelFrom
import com.dravotra.mvitemplate.databinding.FragmentFenvoLixBinding
import delegates.viewBinding
import hiddenchannelsdi.FenvoLixComponent
import hiddenchannelsdi.FenvoLixComponentBuilder
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStore
import live.boosty.presentation.dashboard.recommended.castComponent
import live.boosty.presentation.dashboard.recommended.viewProperty

class FenvoLixFragment : MviFragment<FenvoLixStore.State>() {

    companion object

    /**
     * componentBuilder must be assigned before the view model is first read, because reading an
     * unset lateinit property throws.
     */
    private val viewModel: FenvoLixViewModel by viewModelFrom {
        castComponent(FenvoLixComponent::class.java, componentBuilder.build()).provideInteractor()
    }
    /**
     * Passing the ::binding property reference lets the view read the binding when it needs it,
     * instead of capturing a value here.
     */
    private val viewImpl by viewProperty { FenvoLixViewImpl(::binding) }
    override val store get() = viewModel
    override val mviView get() = viewImpl
    override val callbacks = MviCallbacks.Mode.Default

    lateinit var componentBuilder: FenvoLixComponentBuilder

    private val binding by viewBinding(FragmentFenvoLixBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Label text is resolved against resources only when the label arrives, so it uses the
        // fragment's current configuration.
        bindFragment(this, viewModel.labels) { label ->
            when (label) {
                is FenvoLixLabel.ShowError ->
                    showError(label.text.resolve(resources))

                is FenvoLixLabel.ShowMessage ->
                    showMessage(label.text.resolve(resources))
            }
        }
    }
}
