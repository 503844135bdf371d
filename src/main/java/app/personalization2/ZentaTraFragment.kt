/*
 * Hosts the categories MVI screen with the same wiring as the list screen: a lazily created view
 * model from a DI component, a view implementation over the categories binding, and effects shown
 * as snackbars. It handles only the success and error effects and has no refresh path. The
 * component builder must be injected before the view model is first read, and createBinder and
 * createView hand the base fragment the view model as binder and viewImpl as view.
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
import app.di4.ZentaTraComponent
import zentatra.ZentaTraComponentBuilder
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import javax.inject.Inject
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import app.viewbinding.CategoriesBinding as FragmentHiddenCategoriesBinding

class ZentaTraFragment : HiltZentaTraFragment<ZentaTraViewImpl>() {

    @Inject
    lateinit var componentBuilder: ZentaTraComponentBuilder

    /**
     * The binding is passed as a property reference so the view reads it when it needs it, not
     * when it is constructed.
     */
    private val viewImpl by mviView {
        ZentaTraViewImpl(::binding)
    }

    /**
     * The factory lambda runs only on first creation; the component is built once per view model
     * instance.
     */
    private val viewModel: ZentaTraViewModel by viewModels {
        val component = componentBuilder.build()
        ViewModelFactory(AppUtils.getComponent(ZentaTraComponent::class.java, component).viewModelProvider())
    }

    private val binding by viewBinding(FragmentHiddenCategoriesBinding::bind)

    private val toolbar = InsetsConfig(InsetsSettings(left = true, top = true, bottom = true))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The when has exactly two branches, one for each effect, and each resolves the
        // description against the current resources.
        bindFlow(this, viewModel.events) { label ->
            when (label) {
                is ZentaTraEffect.ShowSuccess -> showSuccessSnackbar(
                    label.description.resolve(resources),
                )

                is ZentaTraEffect.ShowError -> showErrorSnackbar(
                    label.description.resolve(resources),
                )
            }
        }
    }

    /**
     * The view model doubles as the binder that connects it to the viewImpl returned by
     * createView.
     */
    override fun createBinder() = viewModel as ViewBinder<ZentaTraViewImpl>

    override fun createView() = viewImpl

    override fun getInsetsConfig(): InsetsConfig = toolbar

    companion object
}
