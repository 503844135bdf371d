/*
 * Renders subscribe store state into the fragment layout: a progress indicator while loading,
 * otherwise the web view, plus a full-screen error when one is set and marked visible. At
 * construction it wires the web view, turning main-frame load errors and retry or toolbar taps
 * into store intents. It also enables JavaScript and exposes a ConfigIntentHandler to page scripts
 * as "AndroidBridge". openPage loads the URLs that the fragment receives through labels.
 */
package live.boosty.presentation.subscribe

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentSubscribeBinding
import live.boosty.domain.subscribe.SubscribeStore
import z2.MviViewBase

@SuppressLint("SetJavaScriptEnabled")
class SubscribeViewImpl(
    val bindingProvider: () -> FragmentSubscribeBinding
) : MviViewBase<FragmentSubscribeBinding, SubscribeStore.State>(bindingProvider), MviView {

    init {
        // bindingProvider() is called during construction, so the binding must already exist when
        // this view is created.
        with(bindingProvider()) {
            error.setOnRetryListener { intent(SubscribeStore.SubscribeIntent.WebViewReloadIntent) }
            val method: WebViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError?
                ) {
                    // Failures of sub-resources go only to the default handler; just main-frame
                    // failures reach the store.
                    if (!request.isForMainFrame) return super.onReceivedError(view, request, error)
                    // A null error sends no intent, but the default handler still runs.
                    error?.let {
                        intent(SubscribeStore.SubscribeIntent.WebViewErrorIntent(it))
                    }
                    super.onReceivedError(view, request, error)
                }
            }
            webView.webViewClient = method
            webView.settings.javaScriptEnabled = true
            // Page scripts reach the handler by the name "AndroidBridge", so that name and the
            // page code must match.
            webView.addJavascriptInterface(ConfigIntentHandler(this@SubscribeViewImpl), "AndroidBridge")

            // A toolbar tap sends the same reload intent as the error view's retry.
            toolbar.setOnClickListener {
                intent(SubscribeStore.SubscribeIntent.WebViewReloadIntent)
            }
        }
    }

    override fun render(binding: FragmentSubscribeBinding, model: SubscribeStore.State) {
        with(binding) {
            // The progress indicator and the web view always take opposite visibilities.
            progress.isVisible = model.isLoading
            webView.isVisible = !model.isLoading

            // Both conditions must hold: a non-null fullScreenError with fullScreenErrorVisible
            // false keeps the error view hidden.
            val showFullScreenError = model.fullScreenError != null && model.fullScreenErrorVisible
            error.isVisible = showFullScreenError

            // setError runs only while the error is shown, and the !! cannot fail here because
            // showFullScreenError already required a non-null value.
            if (showFullScreenError) {
                error.setError(model.fullScreenError!!)
            }
        }
    }

    fun openPage(url: String) {
        // The binding is fetched anew on each call, so the URL loads into whichever web view is
        // current.
        bindingProvider().webView.loadUrl(url)
    }
}
