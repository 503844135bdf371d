/*
 * The TV main activity joins Modo navigation to an MVI view model. The view model is built lazily
 * from the activity component, which receives the intent's deep link, an auth code extra and a
 * result launcher. onCreate installs the splash screen, sets the content view, registers the
 * lifecycle callbacks, starts Modo and adds fragment result listeners. The navigator is attached
 * only while the activity is resumed. A back press opens the exit dialog on a top-level tab,
 * defers to the system for a supported screen, and otherwise pops Modo.
 */
package live.boosty.tv.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.android.init
import com.github.terrakok.modo.back
import com.github.terrakok.modo.forward
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.di.PushSnackbarDialogFragment
import app.binding.items.ConstraintRootBinding
import app.config.AppConfig
import app.dashboard.tv.DashboardTvFragment
import android.app.Application.ActivityLifecycleCallbacks as ActivityDelegate
import dagger.hilt.EntryPoints
import app.di4.ActivityComponentBuilder
import listing.state.ActivityBuilder
import app.main.BaseInjectActivity
import app.main.FragmentViewSelector
import app.main.MainActor
import app.main.AuthEventHandler
import app.main.MainTvViewState
import app.main.SupportedFragmentFilter
import app.mvi.LifecycleAwareSubscription
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.profile.TvProfileFragment
import app.search.ui.SearchTvFragment
import statekeeper.StateKeeper
import live.boosty.presentation.di.SavedStateKeeperImpl
import java.util.Optional
import listing.state.ListingStoreProvider
import live.boosty.presentation.Screens.Config
import live.vkplay.app.R
import app.context.wrapContext
import navigation2.DialogScreenFactory
import sidebar.SideBarFragment
import subscriptions.tv.SubscriptionsTvFragment

class MainTvActivity : BaseInjectActivity<MviView<*, *>>() {

    /**
     * These lateinit fields must be assigned before onCreate reads them; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stateKeeper: StateKeeper
    lateinit var modo: Modo
    lateinit var commonDialogScreens: DialogScreenFactory

    lateinit var componentBuilder: ActivityBuilder
    /**
     * onDestroy calls get() a second time to unregister, so removal works only if the provider
     * returns the same callback objects it gave to onCreate.
     */
    lateinit var activityDelegates: javax.inject.Provider<Set<ActivityDelegate>>

    /**
     * The factory lambda runs on the first access to viewModel, which onCreate forces. That timing
     * matters because registerForActivityResult must be called before the activity is started.
     */
    private val viewModel by viewModels<MainActor> {
        // A missing intent or data URI becomes an empty Optional.
        val deepLink = Optional.ofNullable(intent?.data)
        val authCode = intent?.getStringExtra("AUTH_CODE_WITH_SEZAM")
        val builder = componentBuilder as ActivityComponentBuilder
        builder.deepLink = deepLink
        builder.screenKey = authCode
        builder.resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IgnoreResultCallback)
        ViewModelFactory(
            EntryPoints.get(builder.build(), ListingStoreProvider::class.java)
                .events)
    }

    private val author: MainTvViewState by lazy(LazyThreadSafetyMode.NONE) { MainTvViewState(0) }
    /**
     * The layout is inflated without a parent and checked for the content container. A layout
     * lacking R.id.content then fails here with the resource name, and a root that is not a
     * ConstraintLayout fails on the cast.
     */
    private val binding: ConstraintRootBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.main_tv_activity, null, false)
        if (androidx.viewbinding.ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content) == null) {
            val resourceName = view.resources.getResourceName(R.id.content)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        ConstraintRootBinding(view as ConstraintLayout)
    }

    /**
     * It is created on the first onResume and reused as Modo's navigator across every later pause
     * and resume.
     */
    private val handler: TvMainScreenFactory by lazy(LazyThreadSafetyMode.NONE) {
        TvMainScreenFactory(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.wrapContext())
    }

    override fun onBackPressed() {
        // Only the first SideBarFragment in the activity's fragment list is examined.
        val sideBar = supportFragmentManager.fragments.filterIsInstance<SideBarFragment>().firstOrNull()
        val sideBarFragmentManager = sideBar?.childFragmentManager
        val fragmentManagerNodes = sideBarFragmentManager?.fragments
        // Takes lastOrNull: before its first screen the side bar has no visible node, where plain
        // last throws if no node matches; a missing side bar yields null instead.
        val sideMenu = fragmentManagerNodes?.lastOrNull { it.isVisible }
        // Back on a top-level tab asks whether to leave the app
        if (sideMenu is DashboardTvFragment || sideMenu is TvProfileFragment || sideMenu is SubscriptionsTvFragment || sideMenu is SearchTvFragment) {
            modo.forward(commonDialogScreens.exitDialog())
            return
        }
        // A fragment must pass both filters, in that order. If any does, the system back handling
        // runs instead of Modo.
        val supportScreen = supportFragmentManager.fragments.asSequence()
            .filter(FragmentViewSelector.instance as (androidx.fragment.app.Fragment) -> Boolean)
            .filter(SupportedFragmentFilter.instance as (androidx.fragment.app.Fragment) -> Boolean)
            .firstOrNull()
        if (supportScreen != null) {
            return super.onBackPressed()
        }
        // In all other cases, Modo pops its own screen chain.
        modo.back()
    }

    /**
     * This is paired with attach(null) in onDestroy.
     */
    override fun attachStateKeeper() {
        (stateKeeper as SavedStateKeeperImpl).attach(this)
    }

    /**
     * The view model itself serves as the binder; the cast throws ClassCastException if MainActor
     * is not a ViewBinder.
     */
    override fun createBinder(): ViewBinder<MviView<*, *>> {
        return viewModel as ViewBinder<MviView<*, *>>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set to false before super.onCreate, so anything reading it during activity
        // setup already sees a non-tablet device.
        AppConfig.isTablet.setValue(false, AppConfig.`$$delegatedProperties`[37])
        // The splash screen library requires installSplashScreen to run before super.onCreate.
        val splash = installSplashScreen()
        splashScreen = splash
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Each application-wide lifecycle callback is registered here and removed again in
        // onDestroy.
        activityDelegates.get().forEach(application::registerActivityLifecycleCallbacks)
        // Config receives the intent's data URI, which may be null.
        modo.init(savedInstanceState, Config(intent?.data))
        val topScreen = modo.state.chain.lastOrNull()
        // topScreen is captured once. If the chain is empty at this point, the splash stays up for
        // good, because later state is never checked again.
        splashScreen.setKeepOnScreenCondition { topScreen == null }
        // The snackbar fragment is added only on a fresh start; after recreation the fragment
        // manager restores it, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(PushSnackbarDialogFragment(), null)
                .commit()
        } else {
            // On recreation, a fragment saved under "stream_fragment" is placed back into the
            // content container.
            supportFragmentManager.getFragment(savedInstanceState, "stream_fragment")?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, fragment, null)
                    .commit()
            }
        }
        val mainViewModel = viewModel
        val observer = AuthEventHandler(this)
        // addObserver ties the effects subscription to this activity's lifecycle.
        lifecycle.addObserver(LifecycleAwareSubscription(this, mainViewModel.effects, observer as (app.di.MainAction) -> Unit))
        // With this activity as the lifecycle owner, results arrive only while it is at least
        // STARTED. A bundle without "uri" still forwards a Config, built with null.
        supportFragmentManager.setFragmentResultListener(
            "go_to_channel",
            this,
            { _, bundle ->
                modo.forward(Config(bundle.getString("uri")?.let(Uri::parse)))
            }
        )
        // Cancelling the exit dialog pops the top Modo screen.
        supportFragmentManager.setFragmentResultListener(
            "exit_cancel_key",
            this,
            { _, _ ->
                modo.back()
            }
        )
        // Confirming the exit finishes the activity.
        supportFragmentManager.setFragmentResultListener(
            "exit_key",
            this,
            { _, _ ->
                this@MainTvActivity.finish()
            }
        )
    }

    override fun onDestroy() {
        (stateKeeper as SavedStateKeeperImpl).attach(null)
        super.onDestroy()
        // After super, so the callbacks still see this activity's destroy; a recreation registers them again.
        activityDelegates.get().forEach(application::unregisterActivityLifecycleCallbacks)
    }

    override fun createView(): MviView<*, *> {
        return author
    }


    override fun onPause() {
        // The navigator is detached while paused; onResume attaches it again.
        modo.navigator = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val router = modo
        val navigator = handler
        router.navigator = navigator
        // Rendering right away brings the screen up to date with state changes made while no
        // navigator was attached.
        navigator.render(router.state)
    }

    /**
     * Results from the launcher handed to the component are discarded here.
     */
    private object IgnoreResultCallback : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) = Unit
    }
}
