/*
 * Hosts a profile screen for the base fragment, supplying it with a lazily created view model and
 * a view that wraps a view binding. The view model comes from a factory whose creator is a value
 * source taken from a freshly built Dagger component. Once the view exists, view-model effects
 * become success or error snackbars. Configuration changes are forwarded to the view after the new
 * layout is posted.
 */
package zentatra

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.di4.ZentaTraComponent
import dagger.hilt.EntryPoints
import app.mvi.MviView
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as mviView
import app.personalization2.ZentaTraEffect
import app.personalization2.ZentaTraViewModel
import chat.value.sources.ValueSourceComponent
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import javax.inject.Inject
import app.transition.bindFlow as observe
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import app.viewbinding.CategoriesBinding as FragmentHiddenCategoriesBinding
import app.viewbinding.viewBinding

class ProfileZentaTraFragment : BaseHiltFragment<MviView<ProfileZentaTraState, ProfileZentaTraEvent>>() {

    /**
     * Reading viewModel here triggers its lazy creation, which needs componentBuilder to have been
     * injected already.
     */
    override fun createBinder(): ZentaTraViewModel = viewModel

    override fun createView(): MviView<ProfileZentaTraState, ProfileZentaTraEvent> = viewImpl

    @Inject
    lateinit var componentBuilder: ZentaTraComponentBuilder

    private val viewImpl by mviView {
        // The binding goes in as a function reference, so the view reads it on each use instead of
        // capturing it at creation.
        TabletZentaTraViewImpl(
            view = this::binding
        )
    }

    private val viewModel by ViewModelLazy(
        ZentaTraViewModel::class,
        { viewModelStore },
        {
            // Runs only when the view model is first created: it builds a new component and gets
            // its value source through the ValueSourceComponent entry point.
            val valueSource = EntryPoints.get(componentBuilder.build(), ValueSourceComponent::class.java).valueSource()
            ViewModelFactory(creator = valueSource)
        },
    )

    private val binding by viewBinding(FragmentHiddenCategoriesBinding::bind)

    override fun getInsetsConfig(): InsetsConfig = InsetsConfig(
        InsetsSettings(left = true, top = true, bottom = true),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each effect's description is resolved against the fragment's resources only when the
        // snackbar is shown.
        observe(viewModel.effects) { effect ->
            when (effect) {
                is ZentaTraEffect.ShowSuccess -> {
                    showSuccessSnackbar(effect.description.resolve(resources))
                }

                is ZentaTraEffect.ShowError -> {
                    showErrorSnackbar(effect.description.resolve(resources))
                }
            }
        }
    }

    /**
     * When the fragment has no view, view is null and the change is not forwarded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Relayout once the view has been measured for the new configuration
        view?.post { viewImpl.onConfigurationChanged(newConfig) }
    }

    companion object
}
