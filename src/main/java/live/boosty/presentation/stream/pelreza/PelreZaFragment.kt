/*
 * Hosts the stream content screen and lazily builds its binding, its PelreZaViewImpl and its
 * PelreZaViewModel. Both the view and the view model read the PelreZaArgs stored under
 * "BUNDLE_INITIAL_ARGS" in the fragment arguments. The view model's store comes from a
 * PelreZaStoreFactory entry point, which is fed a PelreZaParams built from components, those args
 * and a landscape flag. Orientation changes and the "description" and "description_load_error"
 * fragment results become store actions dispatched through viewImpl, and HideChat labels from the
 * view model are handled once the view exists.
 */
package live.boosty.presentation.stream.pelreza

import a2.HashUtils
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.MviFragment
import com.dravotra.mvi.MviViewModel
import com.dravotra.mvi.Observers
import com.dravotra.mvi.ViewModelFactory
import g3.FragmentSwitchContentBinding
import k8.EventFactory
import live.boosty.PelreZaParams
import live.boosty.domain.stream.pelreza.PelreZaComponent
import live.boosty.domain.stream.pelreza.PelreZaStore
import live.boosty.domain.stream.pelreza.PelreZaStoreFactory
import live.boosty.presentation.agelimit.BundleArgs
import live.boosty.presentation.category.AlertDialogNegativeArgsKt
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.vkplay.app.R
import p2.Components
import p2.KeyboardUtils

internal class PelreZaFragment : MviFragment<Any>(R.layout.fragment_switch_content) {

    companion object {
        /**
         * Index 0 describes viewImpl and index 1 describes binding. The getters below pass these
         * entries to their delegates' getValue, so the order must stay as it is.
         */
        private val propertyDelegates = arrayOf(
            HashUtils.propertyReference(
                PelreZaFragment::class.java,
                "viewImpl",
                "getViewImpl()Llive/boosty/presentation/stream/pelreza/PelreZaViewImpl;"
            ), HashUtils.propertyReference(
                PelreZaFragment::class.java,
                "binding",
                "getBinding()Lcom/dravotra/mvitemplate/databinding/FragmentSwitchContentBinding;"
            )
        )
    }

    private val binding: FragmentSwitchContentBinding
        get() {
            val kProperty = propertyDelegates.get(1)
            return bindingDelegate.getValue(this, kProperty) as FragmentSwitchContentBinding
        }

    /**
     * Reads the args the same way the view-model factory does. A missing entry, or a Parcelable of
     * a different type, which `as?` turns into null, ends in IllegalArgumentException.
     */
    private val viewImplDelegate = ArgumentChecks.viewProperty(this) {
        // A reference to the binding property is passed, not a binding value.
        val binding = ::binding
        val arguments = requireArguments()
        val args: PelreZaArgs? = if (Build.VERSION.SDK_INT >= 33) {
            BundleArgs.getInitialArgs(arguments) as PelreZaArgs?
        } else
            @Suppress("DEPRECATION") arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS")
                    as? PelreZaArgs

        if (args == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }

        PelreZaViewImpl(binding, this, args)
    }
    /**
     * The factory lambda runs when viewModelDelegate.value is first read, which happens in
     * onViewCreated or in the viewModel getter.
     */
    private val viewModelDelegate = ViewModelLazy(
        PelreZaViewModel::class, { viewModelStore }, {

        val builder = (ArgumentChecks.entryPoint(
            PelreZaComponent::class.java, Components.from(this)
        ) as PelreZaComponent).pelreZaParamsBuilder()

        val arguments = requireArguments()
        val args: PelreZaArgs? = if (Build.VERSION.SDK_INT >= 33) {
            BundleArgs.getInitialArgs(arguments) as PelreZaArgs?
        } else @Suppress("DEPRECATION") arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS")
                as? PelreZaArgs

        args ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        builder.args = args
        // Orientation is sampled from resources once, when the view model is first created.
        builder.isLandscape = RecentReleasesKt.isLandscape(resources)
        // Both builder fields are checked after they are set, so the params below receive non-null
        // values.
        ArgumentChecks.checkBuilderRequirement(PelreZaArgs::class.java, builder.args)
        ArgumentChecks.checkBuilderRequirement(Boolean::class.javaObjectType, builder.isLandscape)
        val params = PelreZaParams(
            builder.singletonComponent,
            builder.activityRetainedComponent,
            builder.activityComponent,
            builder.fragmentComponent,
            builder.args,
            builder.isLandscape
        )
        val storeFactory = (ArgumentChecks.entryPoint(
            PelreZaStoreFactory::class.java, params
        ) as PelreZaStoreFactory).storeProvider()
        ViewModelFactory(storeFactory)
    })

    /**
     * The starting value is portrait. As a result, the first change that reports portrait
     * dispatches nothing, while one that reports landscape dispatches SetFullScreenState(true).
     */
    private var lastOrientation = Configuration.ORIENTATION_PORTRAIT

    private val bindingDelegate = EventFactory.viewBinding(this, BindingFactory)

    override val viewImpl: PelreZaViewImpl
        get() {
            val kProperty = propertyDelegates.get(0)
            return viewImplDelegate.getValue(this, kProperty) as PelreZaViewImpl
        }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Reading viewModelDelegate.value here may create the view model if nothing has read it
        // before.
        Observers.observe(this, viewModelDelegate.value.labels) {
            if (it == PelreZaLabel.HideChat) {
                // The toolbar view is used as the anchor for hiding the keyboard.
                KeyboardUtils.hideKeyboard(this@PelreZaFragment.binding.toolbar)
                requireActivity().supportFragmentManager.e0(Bundle.EMPTY, "hide_chat")
            }
        }
    }

    override val viewModel: MviViewModel
        get() {
            return viewModelDelegate.value as PelreZaViewModel
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape turns on full screen and brings the tabs back to the first one
        if (newConfig.orientation != lastOrientation) {
            lastOrientation = newConfig.orientation
            viewImpl.dispatch(
                PelreZaStore.Action.SetFullScreenState(
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                )
            )
            // The page index is checked before the tab is reset. With the pager on item 2,
            // landscape selects tab 0; with the pager on item 0 or 1, the page is left as it is.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && binding.viewPager.getCurrentItem() > 1) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach, so results can arrive before the view is created. On API 33+ the
        // list is read through getDescriptions, and otherwise through the deprecated
        // getParcelableArrayList. A null list becomes emptyList().
        RecentReleasesKt.setFragmentResultListener(
            this,
            "description"
        ) { _, bundle ->
            viewImpl.dispatch(
                PelreZaStore.Action.SetDescription(
                    (if (Build.VERSION.SDK_INT >= 33) AlertDialogNegativeArgsKt.getDescriptions(bundle) else bundle.getParcelableArrayList(
                        "description"
                    )) ?: emptyList()
                )
            )
        }
        // Neither the key nor the bundle is read; each result only dispatches the error action.
        RecentReleasesKt.setFragmentResultListener(this, "description_load_error") { _, _ ->
            viewImpl.dispatch(PelreZaStore.Action.SetDescriptionLoadError())
        }

    }
}
