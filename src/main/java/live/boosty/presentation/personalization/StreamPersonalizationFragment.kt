/*
 * Hosts the stream personalization screen inside the MVI base fragment, which asks it for a view
 * model, a view and a binder mode. The view model is created lazily in this fragment's own
 * ViewModelStore. Its factory comes from a component built out of the four parent components that
 * componentBuilder carries. The view wraps the fragment's view binding.
 */
package live.boosty.presentation.personalization

import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.Binder
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvitemplate.databinding.FragmentStreamPersonalizationBinding
import di.StreamPersonalizationComponent
import di.StreamPersonalizationComponentBuilder
import live.boosty.StreamPersonalizationComponentBuilderImpl
import live.boosty.StreamPersonalizationComponentImpl
import live.boosty.domain.personalization.store.StreamPersonalizationStore
import live.boosty.presentation.dashboard.recommended.castComponent
import live.boosty.presentation.dashboard.recommended.viewProperty
import viewbinding.viewBinding

class StreamPersonalizationFragment : MviFragment<StreamPersonalizationStore.Action>() {
    /**
     * This must be assigned before viewModel is first read, or lateinit access throws. It must
     * also be a StreamPersonalizationComponentBuilderImpl, or the cast in the factory throws
     * ClassCastException.
     */
    lateinit var componentBuilder: StreamPersonalizationComponentBuilder

    /**
     * Because the store is this fragment's own, the factory only runs when that store holds no
     * such view model yet.
     */
    private val viewModel: StreamPersonalizationViewModel by ViewModelLazy(
        viewModelClass = StreamPersonalizationViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            // Builds the screen component and wraps its view model provider in a factory
            val builder = componentBuilder as StreamPersonalizationComponentBuilderImpl
            val component = StreamPersonalizationComponentImpl(
                builder.appComponent,
                builder.activityComponent,
                builder.mainComponent,
                builder.screenComponent,
            )
            ViewModelFactory(
                castComponent(StreamPersonalizationComponent::class.java, component).viewModelProvider(),
            )
        },
    )

    /**
     * This is fixed at Binder.Mode.Default and is never reassigned.
     */
    private val initialState = Binder.Mode.Default

    private val binding by viewBinding(FragmentStreamPersonalizationBinding::bind)
    /**
     * binding is passed as a function reference, so the view reads the property each time it calls
     * it instead of holding one captured instance.
     */
    private val viewImpl by viewProperty { StreamPersonalizationViewImpl(::binding) }

    companion object

    override fun provideView() = viewImpl

    override fun provideBinderMode() = initialState

    override fun provideViewModel() = viewModel
}
