/*
 * Sets up the debug menu screen by giving its base class a view, a binder, tracking info and
 * insets settings. The view wrapper is created lazily over the fragment's view binding. The view
 * model is created lazily from a component built by the injected builder, so both depend on
 * injection having finished first. Labels from the view model are collected once the view exists
 * and passed to DebugLabelHandler, and every resume asks the store to refresh the alpha deep link
 * state.
 */
package app.ui.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.viewbinding.viewBinding as fragmentLazyFactory
import di.ComponentBuilder
import streamcache.providers.PxProvider
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.transition.bindFlow as collectFlow
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import javax.inject.Inject
import live.vkplay.debugmenu.databinding.FragmentDebugMenuBinding
import live.sollevel.domain.store.DebugMenuStore
import logging.ThrowableLogger
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding

class DebugMenuFragment : HiltDebugMenuFragment<DebugMenuViewImpl>() {

    /**
     * Read only inside the viewModel factory lambda, so it must be injected before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var componentBuilder: ComponentBuilder

    @Inject
    lateinit var firebaseLogger: ThrowableLogger

    @Inject
    lateinit var tracerLogger: ThrowableLogger

    private val viewImpl by viewBinding {
        DebugMenuViewImpl(
            firebaseLogger = firebaseLogger,
            tracerLogger = tracerLogger,
            bindingProvider = this@DebugMenuFragment::binding,
        )
    }

    private val viewModel: DebugMenuViewModel by viewModels {
        val component = componentBuilder.buildDebugMenuComponent()
        ViewModelFactory(
            getEntryPoint(PxProvider::class.java, component).pxCache
        )
    }

    private val binding by fragmentLazyFactory(FragmentDebugMenuBinding::bind)
    private val insetsConfig = InsetsConfig(InsetsSettings(true, true, true, true))
    private val scope = DebugMenuAnalytics.pageImpressionEvent

    override fun onResume() {
        super.onResume()
        viewImpl.dispatchEvent(DebugMenuStore.Intent.UpdateAlphaDeepLinkState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectFlow(this, viewModel.labels, DebugLabelHandler(this)::invoke)
    }

    /**
     * The view model must implement ViewBinder, or this cast throws a ClassCastException; the
     * generic argument is not checked at runtime.
     */
    override fun createBinder() = viewModel as ViewBinder<DebugMenuViewImpl>

    override fun getTrackingInfo() = scope

    override fun createView() = viewImpl

    override fun getInsetsConfig() = insetsConfig

    companion object
}
