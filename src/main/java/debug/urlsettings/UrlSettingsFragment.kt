/*
 * Shows the URL settings screen on top of an MVI fragment base class. A lazily built view model
 * comes from a component that is assembled out of componentBuilder's dependency holders. A lazily
 * built view wraps the view binding and turns button clicks into UrlSettingsEvent values.
 * createBinder and createView pass these two objects to the base class.
 */
package debug.urlsettings

import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import app.dashboard.adapters.AppUtils
import app.di4.DependencyHolderOne
import app.di4.UrlSettingsComponent
import app.mvi.BaseMviFragment
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.setDebouncedClickListener
import app.viewbinding.viewBinding as fragmentLazyFactory
import live.sollevel.domain.urlsettings.store.UrlSettingsFeatureStore
import live.vkplay.app.R
import live.vkplay.debugmenu.databinding.FragmentUrlSettingsFeatureBinding
import live.vkplay.presentation.urlsettings.UrlSettingsFeatureViewImpl
import streamcache.providers.SxComponentBuilder
import streamcache.providers.UrlSettingsViewModelProvider

class UrlSettingsFragment : HiltUrlSettingsFragment<MviView<UrlSettingsFeatureStore.State, Any>>() {

    /**
     * Must be assigned before viewModel is first read, because reading an unassigned lateinit
     * throws.
     */
    lateinit var componentBuilder: SxComponentBuilder

    private val viewModel: UrlSettingsViewModel by ViewModelLazy(
        UrlSettingsViewModel::class,
        { viewModelStore },
        {
            // This cast throws if the builder is not a DependencyHolderOne.
            val builder = componentBuilder as DependencyHolderOne
            // The factory is built only when the view model store has no UrlSettingsViewModel yet.
            ViewModelFactory(
                AppUtils.getComponent(
                    UrlSettingsViewModelProvider::class.java,
                    UrlSettingsComponent(
                        builder.appComponent,
                        builder.featureComponent,
                        builder.dependencyComponent,
                        builder.baseComponent,
                    ),
                ).Content(),
            )
        },
    )

    /**
     * Created on first access. It gets the binding as a property reference so that the view can
     * read it later.
     */
    private val viewImpl: UrlSettingsFeatureViewImpl by viewBinding {
        val bindingProperty = this::binding
        val viewImpl = UrlSettingsFeatureViewImpl(bindingProperty)

        bindingProperty.get()?.apply {
            // Each button sends its event through render on the same view instance.
            useOnlineConfigButton.setDebouncedClickListener {
                viewImpl.render(UrlSettingsEvent.OnChooseOnlineConfigClick)
            }
            useDefaultButton.setDebouncedClickListener {
                viewImpl.render(UrlSettingsEvent.OnChooseDefaultUrlClick)
            }
            applyButton.setDebouncedClickListener {
                // Reads both text fields when the click happens, so the event carries whatever is
                // typed at that moment.
                viewImpl.render(
                    UrlSettingsEvent.OnApplyUrlSettings(
                        wsConnectionPathEditText.text.toString(),
                        wsHeaderOriginPathEditText.text.toString(),
                    ),
                )
            }
        }
        viewImpl
    }

    /**
     * Made with the generated bind method, so reading it requires the fragment's view to exist.
     */
    private val binding: FragmentUrlSettingsFeatureBinding by fragmentLazyFactory(FragmentUrlSettingsFeatureBinding::bind)

    override fun createBinder() = viewModel
    override fun createView() = viewImpl

    companion object
}
