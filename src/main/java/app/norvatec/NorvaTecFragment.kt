/*
 * Hosts a web page inside a fragment and wires it to a view model that acts as the MVI binder. The
 * view model is built lazily from the injected component builder and the NorvaTecArgs stored in
 * the fragment arguments. The view wrapper sets up the WebView with a client, JavaScript, DOM
 * storage and a script bridge. Once the view exists, view model events either post a
 * back-to-stream fragment result or load a URL into the WebView. A top-level function binds the
 * layout and names the first required view it cannot find.
 */
package app.norvatec

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import app.alertdialog.BundleArgsKt
import app.analytics.EventTracker
import component.ComponentBuilder
import app.databinding.FragmentNorvaTecBinding
import app.di4.FeatureDependencies
import app.di4.NorvaTecComponent
import app.insets.InsetsSettings
import app.insets.InsetsConfig
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentViewBinding
import live.vkplay.app.R
import live.sollevel.commonui.error.FullScreenErrorView
import live.vkplay.commonui.views.UiProgressBar
import live.sollevel.norvatec.domain.store.NorvaTecArgs

class NorvaTecFragment : SubscribeFragmentBase<SubscribeWebView>() {

    /**
     * Must be assigned before the view model is first read, because the factory lambda casts it to
     * FeatureDependencies.
     */
    lateinit var componentBuilder: ComponentBuilder

    private val viewModel: SubscribeViewModel by ViewModelLazy(
        SubscribeViewModel::class,
        { viewModelStore },
        {
            val featureDependencies = componentBuilder as FeatureDependencies
            val bundle = requireArguments()
            // From API 33 a helper reads the arguments. Older versions read BUNDLE_INITIAL_ARGS
            // with the deprecated untyped getParcelable and a safe cast, so a missing or mistyped
            // value becomes null and reaches the throw.
            val initArgs = if (Build.VERSION.SDK_INT >= 33) {
                BundleArgsKt.getNorvaTecArgs(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? NorvaTecArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // The component takes the four components exposed by the dependencies plus the parsed
            // args, and its view model provider backs the factory.
            val injectionComponent = NorvaTecComponent(
                featureDependencies.appComponent,
                featureDependencies.featureComponent,
                featureDependencies.activityComponent,
                featureDependencies.coreComponent,
                initArgs as NorvaTecArgs
            )

            ViewModelFactory(injectionComponent.viewModelProvider())
        }
    )

    override fun getInsetsConfig() = InsetsConfig(InsetsSettings(true, true, true, true))

    /**
     * Hands the view model to the base class as the binder for the SubscribeWebView returned by
     * createView.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<SubscribeWebView>

    override fun createView() = viewImpl

    private val viewImpl: SubscribeWebView by viewBinding {
        // The wrapper receives the binding getter rather than a binding, so it can reread the
        // current binding later, as the LoadWebView handler does.
        val bindingRef = ::binding
        val subscribeWebView = SubscribeWebView(bindingRef)
        // Setup runs only if a binding exists when the wrapper is first created; otherwise the
        // wrapper is returned unconfigured.
        bindingRef()?.apply {
            error.onRetryListener = { SubscribeRetryAction(subscribeWebView).invoke() }

            webView.webViewClient = SubscribeWebViewClient(subscribeWebView)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true

            // Page scripts reach the bridge through the global name AndroidBridge.
            webView.addJavascriptInterface(
                SubscribeJsBridge(subscribeWebView),
                "AndroidBridge"
            )
        }

        subscribeWebView
    }

    private val binding: FragmentNorvaTecBinding? by fragmentViewBinding(::bindNorvaTec)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BackToStream posts an empty result under back_to_channel on the activity's fragment
        // manager, so a listener there handles the return rather than this fragment.
        bindFlow(this, viewModel.uiEvents) { label ->
            when (label) {
                is SubscribeUiState.BackToStream -> requireActivity().supportFragmentManager.setFragmentResult(
                    "back_to_channel",
                    Bundle.EMPTY
                )
                is SubscribeUiState.LoadWebView -> {
                    val url = label.url
                    // The binding is null once the view is gone, and then the URL is dropped, not
                    // loaded.
                    val webViewBinding = viewImpl.binding.invoke() as FragmentNorvaTecBinding?
                    if (webViewBinding != null) {
                        webViewBinding.webView.loadUrl(url)
                    }
                }
            }
        }
    }

    companion object
}

// Binds the fragment layout, failing with the name of the first missing view.
private fun bindNorvaTec(view: View): FragmentNorvaTecBinding {
    // id always holds the view currently being looked up, so a failed lookup reports that view's
    // resource name.
    var id = R.id.error
    val error = ViewBindings.findChildViewById<FullScreenErrorView>(view, R.id.error)
    if (error != null) {
        id = R.id.progress
        val progress = ViewBindings.findChildViewById<UiProgressBar>(view, R.id.progress)
        if (progress != null) {
            id = R.id.web_view
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
            if (webView != null) {
                // The container only has to exist; the binding receives the root view, cast to
                // FrameLayout, instead.
                id = R.id.web_view_container
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.web_view_container) != null) {
                    return FragmentNorvaTecBinding(view as FrameLayout, error, progress, webView)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
