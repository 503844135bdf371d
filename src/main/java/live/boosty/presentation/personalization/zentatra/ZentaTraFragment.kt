/*
 * Wires a lazily created view model into the Binder base class. Its store comes from a dependency
 * component assembled from componentBuilder's providers, and the base reads it through getStore,
 * getMviView and getDisplayMode. Rendering stays in ZentaTraViewImpl. The fragment itself only
 * turns effects into snackbars once its view exists.
 */
package live.boosty.presentation.personalization.zentatra

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import bindings.viewBinding
import com.dravotra.commonui.snackbars.showError
import com.dravotra.commonui.snackbars.showMessage
import com.dravotra.mvi.MviFragmentOptions
import com.dravotra.mvi.MviView
import com.dravotra.mvi.MviViewModelFactory
import com.dravotra.mvi.observeEffect
import com.dravotra.mvitemplate.databinding.FragmentZentaTraBinding
import di.ComponentBuilder
import di.ZentaTraComponent
import javax.inject.Inject
import live.boosty.ZentaTraDeps
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore.State
import live.boosty.presentation.dashboard.recommended.createComponent
import live.boosty.presentation.dashboard.recommended.viewProperty

/**
 * Screen listing the categories the user has hidden; rendering goes through
 * ZentaTraViewImpl and one-off effects through observeEffect.
 */
class ZentaTraFragment : Binder<State>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    private val binding by viewBinding(FragmentZentaTraBinding::bind)

    private val displayMode = MviFragmentOptions.DisplayMode.Default

    /**
     * Created on first access through viewProperty. It is handed a reference to the binding
     * property rather than a binding instance, so each read inside the view goes through the
     * fragment's current binding.
     */
    private val viewImpl by viewProperty {
        ZentaTraViewImpl(::binding)
    }

    /**
     * The factory lambda runs only when viewModelStore has no ZentaTraViewModel yet, so
     * the component and store are built once and survive configuration changes. componentBuilder
     * must already be injected before viewModel is first read.
     */
    private val viewModel by ViewModelLazy(
        ZentaTraViewModel::class,
        { viewModelStore },
        {
            val component = createComponent(
                ZentaTraComponent::class.java,
                ZentaTraDeps(
                    resourceManager = componentBuilder.provideResourceManager(),
                    router = componentBuilder.provideRootRouter(),
                    featureFlags = componentBuilder.provideFeatureFlagRegistry(),
                    apiExceptionConverter = componentBuilder.provideApiExceptionConverter(),
                )
            )
            // The component's build result is a store factory, and MviViewModelFactory uses it to
            // produce the ZentaTraViewModel that is kept in viewModelStore.
            val storeFactory = component.build()
            MviViewModelFactory(storeFactory)
        },
    )

    override fun getDisplayMode(): MviFragmentOptions.DisplayMode = displayMode

    /**
     * The view model itself is the store the Binder base renders from and sends intents to.
     */
    override fun getStore() = viewModel

    override fun getMviView(): MviView = viewImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are observed from onViewCreated, after super, so the snackbar host already has a
        // view. Each message is a deferred string resolved against the fragment's resources only
        // at the moment it is shown, which picks up the current configuration.
        observeEffect(viewModel.effects) { effect ->
            when (effect) {
                is Effect.ShowError -> showError(
                    host = this,
                    text = effect.text.resolve(resources),
                )

                is Effect.ShowMessage -> showMessage(
                    host = this,
                    text = effect.text.resolve(resources),
                )
            }
        }
    }

    companion object
}
