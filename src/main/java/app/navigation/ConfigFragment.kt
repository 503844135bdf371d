/*
 * A config fragment whose presenter is built from a DI component seeded with an optional deep-link
 * Uri taken from the fragment arguments. The presenter also serves as the view binder. Once the
 * view exists, the fragment collects the presenter's action stream and turns each action into a
 * fragment result on the activity's fragment manager: "go_to_channel" with blog arguments, or
 * "remove_stream" with an empty bundle. The view implementation is created lazily and reads the
 * binding through a function reference.
 */
package app.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.di4.ConfigStoreComponent
import app.mvi.BaseMviDialog
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.server.ComponentBuilder
import app.server.StateProvider
import dagger.hilt.EntryPoints
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentLazyFactory
import g3.FragmentConfigBinding
import java.util.Optional
import javax.inject.Inject
import live.boosty.presentation.config.ConfigViewImpl

class ConfigFragment : HiltConfigFragment<MviView<*, *>>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    /**
     * The factory lambda runs only when no presenter exists yet in this viewModelStore, and
     * componentBuilder must already be injected by then.
     */
    private val viewModel by ViewModelLazy(
        ConfigPresenter::class,
        { viewModelStore },
        {
            // On API 33 and above the typed reader is used. Below that, "launch_intent" is read
            // directly. Missing arguments or a non-Uri value yield null.
            val uri = arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleArgsReader.getLaunchIntent(bundle) as Uri?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("launch_intent") as? Uri
                }
            }

            // A null Uri becomes an empty Optional, so the component is still built when no deep
            // link was supplied.
            val optional = Optional.ofNullable(uri)
            val decorated = componentBuilder.deepLink(optional).build()
            val stateProvider = EntryPoints.get(decorated, StateProvider::class.java)
            ViewModelFactory(stateProvider.stateFlow)
        }
    )

    override fun createBinder(): ViewBinder<MviView<*, *>> {
        return viewModel as ViewBinder<MviView<*, *>>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results go to the activity's fragment manager, so they reach listeners registered there
        // under these keys.
        bindFlow(viewModel.actionRelay) { label ->
            when (label) {
                is StreamAction.StartStream -> {
                    requireActivity()
                        .supportFragmentManager
                        .setFragmentResult(
                            "go_to_channel",
                            bundleOf("go_to_channel" to label.blogArgs)
                        )
                }

                // Done is matched by equality against its single shared instance.
                StreamAction.Done.instance -> {
                    requireActivity()
                        .supportFragmentManager
                        .setFragmentResult("remove_stream", Bundle.EMPTY)
                }
            }
        }
    }

    /**
     * splashScreen is null when the hosting activity is not a BaseMviDialog.
     */
    private val viewImpl by viewBinding {
        ConfigViewImpl(
            bindingProvider = ::binding,
            splashScreen = (activity as? BaseMviDialog<*>)?.splashScreen
        )
    }

    override fun createView(): MviView<*, *> {
        return viewImpl
    }

    /**
     * The binding is bound to the fragment's existing view through FragmentConfigBinding::bind.
     */
    private val binding by fragmentLazyFactory(FragmentConfigBinding::bind)

    companion object
}
