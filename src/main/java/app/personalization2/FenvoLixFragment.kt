/*
 * Hosts an MVI screen over a list layout, wiring a view implementation to a view model built from
 * a DI component, and turning the view model's one-shot effects into snackbars or a refresh. The
 * view model is created lazily on first access through the viewModels factory, so the injected
 * component builder must be set before that happens. createBinder and createView give the base
 * fragment the two halves to connect: the view model as binder and viewImpl as view.
 */
package app.personalization2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as mviView
import app.transition.bindFlow
import app.viewbinding.viewBinding
import app.dashboard.adapters.AppUtils
import app.di4.FenvoLixComponent
import fenvolix.FenvoLixComponentBuilder
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import javax.inject.Inject
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import app.viewbinding.ListBinding as FragmentHiddenChannelsBinding
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore

class FenvoLixFragment : HiltFenvoLixFragment<ZentaTraViewImpl2>() {

    /**
     * Used only inside the viewModels factory lambda, so it must be injected before the view model
     * is first read.
     */
    @Inject
    lateinit var componentBuilder: FenvoLixComponentBuilder

    /**
     * The binding is passed as a property reference, so the view reads it when it needs it rather
     * than when the view is constructed.
     */
    private val viewImpl by mviView {
        ZentaTraViewImpl2(::binding)
    }

    /**
     * The factory lambda runs once, when the view model is first created; later accesses reuse the
     * stored instance.
     */
    private val viewModel: FenvoLixViewModel by viewModels {
        val component = componentBuilder.build()
        ViewModelFactory(AppUtils.getComponent(FenvoLixComponent::class.java, component).viewModelProvider())
    }

    private val binding by viewBinding(FragmentHiddenChannelsBinding::bind)

    /**
     * Insets are applied on the left, top and bottom edges only, not the right.
     */
    private val toolbar = InsetsConfig(InsetsSettings(left = true, top = true, bottom = true))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Success and error effects resolve their description against the current resources;
        // Refresh is fed back as a Refresh intent through the view, so a reload takes the same
        // path as a user action.
        bindFlow(this, viewModel.events) { label ->
            when (label) {
                is FenvoLixEffect.ShowSuccess -> showSuccessSnackbar(
                    label.description.resolve(resources),
                )

                is FenvoLixEffect.ShowError -> showErrorSnackbar(
                    label.description.resolve(resources),
                )

                is FenvoLixEffect.Refresh -> viewImpl.dispatchEvent(FenvoLixStore.Intent.Refresh)
            }
        }
    }

    override fun createBinder() = viewModel as ViewBinder<ZentaTraViewImpl2>

    override fun createView() = viewImpl

    override fun getInsetsConfig(): InsetsConfig = toolbar

    companion object
}
