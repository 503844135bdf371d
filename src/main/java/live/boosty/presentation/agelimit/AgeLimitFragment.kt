/*
 * Shows the age-limit screen and plugs it into MviFragment through a view model that works as the
 * binder and a view implementation that works as the view. The view model is built from a DI
 * component created with BlogArgs taken from the fragment arguments. The RemoveStream label is
 * passed on as a "remove_stream" fragment result on the activity's fragment manager.
 */
package live.boosty.presentation.agelimit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import binding.viewBinding
import com.dravotra.mvi.Binder
import com.dravotra.mvi.MviFragment
import com.dravotra.mvi.MviView
import com.dravotra.mvi.ProviderViewModelFactory
import com.dravotra.mvi.observe
import com.dravotra.mvitemplate.databinding.FragmentAgeLimitBinding
import di.findComponentHolder
import live.boosty.domain.agelimit.AgeLimitComponent
import live.boosty.domain.agelimit.AgeLimitParent
import live.boosty.presentation.dashboard.recommended.entryPoint
import live.boosty.presentation.dashboard.recommended.view
import live.boosty.presentation.stream.BlogArgs
import live.vkplay.app.R

internal class AgeLimitFragment : MviFragment<Any>(
    R.layout.fragment_age_limit
) {

    private val viewModel: AgeLimitViewModel by ViewModelLazy(
        AgeLimitViewModel::class,
        { viewModelStore },
        {
            // This factory lambda runs only when the view model is first needed, so arguments and
            // the component holder must be ready by then.
            val dependencies = entryPoint(AgeLimitParent::class.java, findComponentHolder(this))
                .ageLimitDependencies()
            val bundle = requireArguments()
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast. A missing value, or one that is not BlogArgs, ends in
            // IllegalArgumentException.
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", BlogArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? BlogArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = dependencies.create(args)
            ProviderViewModelFactory(entryPoint(AgeLimitComponent::class.java, component).viewModel())
        }
    )

    private val viewImpl: AgeLimitViewImpl by view {
        // The binding is passed as a property reference, so it is read when the view needs it
        // rather than at construction.
        AgeLimitViewImpl(::binding)
    }

    private val binding: FragmentAgeLimitBinding by viewBinding(
        FragmentAgeLimitBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.labels) { label ->
            when(label) {
                // The empty result goes to the activity's fragment manager, so only a listener
                // registered there receives it.
                AgeLimitLabel.RemoveStream -> requireActivity().supportFragmentManager
                    .setFragmentResult("remove_stream", Bundle.EMPTY)
            }
        }
    }

    override fun getBinder(): Binder = viewModel
    override fun getMviView(): MviView = viewImpl

    companion object
}
