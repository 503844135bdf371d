/*
 * Hosts the Sezam sign-in page in a WebView. The fragment arguments supply the AuthUrlParams.
 * These build a component, and the component supplies the store behind AuthViewModel. The
 * presenter wraps a live reference to the view binding and configures the WebView it holds. Each
 * LoadAuthUrl label from the view model then loads its URL into that WebView. componentBuilder
 * must be set before viewModel is first read.
 */
package auth2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import app.analytics.EventTracker
import app.dashboard.adapters.AppUtils
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.transition.bindFlow as observe
import live.vkplay.authorization.databinding.FragmentSezamAuthBinding
import live.sollevel.authorization.domain.sezam.AuthUrlParams
import store.ComponentBuilder
import store.AuthStoreProvider
import tracking.SezamAuthTracking
import auth2.AuthPresenter as SezamAuthViewImpl

class SezamAuthFragment : BaseAuthFragment<SezamAuthViewImpl>() {

    /**
     * Event reported to analytics for this screen.
     */
    override fun getTrackingInfo(): EventTracker.Event = SezamAuthTracking.screen

    /**
     * Must be assigned before viewModel is first accessed, or the factory lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentBuilder: ComponentBuilder

    /**
     * The factory lambda runs only when no AuthViewModel exists yet for this fragment. It reads
     * the arguments, builds the component and wraps the component's store in a ViewModelFactory.
     */
    val viewModel by viewModels<AuthViewModel> {
        val builder = componentBuilder
        val arguments = requireArguments()
        // From API 33 the typed getParcelable is used. Older releases use the untyped call with a
        // safe cast, so a value of another type becomes null. A missing or mistyped value throws
        // IllegalArgumentException.
        val initialArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("BUNDLE_INITIAL_ARGS", AuthUrlParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? AuthUrlParams
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        val component = builder.create(initialArgs)
        val sezamAuthStore = getEntryPoint(AuthStoreProvider::class.java, component).getStore()
        ViewModelFactory(sezamAuthStore)
    }

    /**
     * Nullable, so every use goes through ?. and is skipped when no binding is available.
     */
    val binding: FragmentSezamAuthBinding? by AppUtils.fragmentLazyFactory(this, FragmentSezamAuthBinding::bind)

    /**
     * The presenter gets the property reference, not the binding value, so each call reads the
     * binding current at that moment.
     */
    val viewImpl: SezamAuthViewImpl by viewBinding {
        val bindingProvider = ::binding
        SezamAuthViewImpl(bindingProvider).also { presenter ->
            bindingProvider()?.apply {
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().acceptThirdPartyCookies(webView)
                webView.webViewClient = AuthWebViewClient(presenter)
                webView.isVerticalScrollBarEnabled = true
                webView.isHorizontalScrollBarEnabled = false
                // JavaScript and DOM storage are turned on for the loaded page.
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // setSafeBrowsingEnabled is only available from API 26 (O).
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    webView.settings.setSafeBrowsingEnabled(true)
                }
            }
        }
    }

    /**
     * Returns the same lazily created presenter on every call.
     */
    override fun createView(): SezamAuthViewImpl = viewImpl

    // AuthViewModel extends the store binder raw, so its view type is named here.
    @Suppress("UNCHECKED_CAST")
    override fun createBinder(): ViewBinder<SezamAuthViewImpl> = viewModel as ViewBinder<SezamAuthViewImpl>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only LoadAuthUrl labels are handled here, and all other labels are ignored. If the
        // binding is null, loadUrl is skipped.
        observe(viewModel.labels) { label ->
            if (label is AuthView.AuthAction.LoadAuthUrl) {
                val url = label.url
                val authBinding = viewImpl.bindingProvider() as FragmentSezamAuthBinding?
                authBinding?.webView?.loadUrl(url)
            }
        }
    }

    companion object
}
