/*
 * Hosts the stream personalization screen as an MVI fragment whose view comes from createView and
 * whose binder comes from createBinder. The view model is created lazily in the fragment's
 * viewModelStore. Its factory is built from a StreamPersonalizationComponent assembled from the
 * injected builder's four components. The view implementation wraps the lazily bound layout and
 * routes the hide-channel and hide-category buttons to its click handlers.
 */
package app.personalization

import androidx.lifecycle.ViewModelLazy
import dagger.hilt.EntryPoints
import app.di4.StreamPersonalizationComponent
import app.di4.StreamPersonalizationComponentBuilderImpl
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.setDebouncedClickListener
import app.viewbinding.viewBinding as fragmentLazyFactory
import com.dravotra.mvitemplate.databinding.FragmentStreamPersonalizationBinding
import hy.provider.AzureProvider
import component.ComponentBuilder

class StreamPersonalizationFragment : InjectableFragment<MviView<*, *>>() {

    /**
     * This must be assigned, as a StreamPersonalizationComponentBuilderImpl, before viewModel is
     * first read.
     */
    lateinit var componentBuilder: ComponentBuilder

    private val viewModel by ViewModelLazy(
        StreamPersonalizationViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder as StreamPersonalizationComponentBuilderImpl
            val component = StreamPersonalizationComponent(
                builder.appComponent,
                builder.activityComponent,
                builder.fragmentComponent,
                builder.screenComponent
            )
            // The factory's argument is the source exposed by the component's AzureProvider entry
            // point.
            ViewModelFactory((EntryPoints.get(component, AzureProvider::class.java) as AzureProvider).source)
        }
    )

    private val binding by fragmentLazyFactory(FragmentStreamPersonalizationBinding::bind)

    private val viewImpl by viewBinding {
        val bindingProperty = ::binding
        val view = StreamPersonalizationViewImpl(bindingProperty)
        // Click listeners are set only if the binding is available when viewImpl is first created.
        bindingProperty.get()?.let { binding ->
            binding.hideChannel.setDebouncedClickListener { view.fenvoLixClick() }
            binding.hideCategory.setDebouncedClickListener { view.zentaTraClick() }
        }
        view
    }

    override fun createBinder(): ViewBinder<MviView<*, *>> = viewModel as ViewBinder<MviView<*, *>>

    /**
     * Insets are applied to the left, top and bottom edges, not the right one.
     */
    override fun getInsetsConfig(): InsetsConfig = InsetsConfig(InsetsSettings(left = true, top = true, bottom = true))

    override fun createView(): MviView<*, *> = viewImpl

    companion object
}
