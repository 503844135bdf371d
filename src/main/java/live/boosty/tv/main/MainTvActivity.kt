package live.boosty.tv.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.di.PushSnackbarDialogFragment
import app.binding.ConstraintRootBinding
import app.config.AppConfig
import app.dashboard.tv.DashboardTvFragment
import app.delegate.ActivityDelegate
import app.di.ServiceLocator
import app.di4.ActivityComponentBuilder
import app.di4.ComponentBuilder
import app.main.BaseInjectActivity
import app.main.FragmentViewSelector
import app.main.MainActor
import app.main.MainTvStateObserver
import app.main.MainTvViewState
import app.main.SupportedFragmentFilter
import app.modo.Router
import app.modo.handleEvent
import app.modo.popBackStack
import app.modo.pushScreenStack
import app.mvi.LifecycleAwareSubscription
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.profile.TvProfileFragment
import app.search.ui.SearchTvFragment
import app.state.StateKeeper
import java.util.Optional
import listing.state.ListingStoreProvider
import live.boosty.presentation.Screens.Config
import live.vkplay.app.R
import locale.LocaleContextWrapper
import navigation2.DialogScreenFactory
import sidebar.SideBarFragment
import subscriptions.tv.SubscriptionsTvFragment

class MainTvActivity : BaseInjectActivity<Any>() {

    lateinit var stateKeeper: StateKeeper
    lateinit var modo: Router
    lateinit var commonDialogScreens: DialogScreenFactory

    lateinit var componentBuilder: ComponentBuilder
    lateinit var activityDelegates: ch.a_2<Set<ActivityDelegate>>

    /**
     * Built on first access. registerForActivityResult must be called before the activity is
     * started, so that first access has to happen during onCreate.
     */
    private val viewModel by viewModels<MainActor> {
        val deepLink = Optional.ofNullable(intent?.data)
        // May be null when the intent has no such extra.
        val authCode = intent?.getStringExtra("AUTH_CODE_WITH_SEZAM")
        val builder = componentBuilder as ActivityComponentBuilder
        builder.deepLink = deepLink
        builder.screenKey = authCode
        // Whatever result comes back is ignored.
        builder.resultLauncher = registerForActivityResult(e.d_2(), IgnoreResultCallback)
        ViewModelFactory(
            ServiceLocator.get(ListingStoreProvider::class.java, builder.build())
                .events())
    }

    private val author: MainTvViewState by lazy(LazyThreadSafetyMode.NONE) { MainTvViewState(0) }
    private val binding: ConstraintRootBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.main_tv_activity, null, false)
        // Fails fast if the layout lacks R.id.content, the container that later fragment
        // transactions use.
        if (androidx.viewbinding.ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content) == null) {
            val resourceName = view.resources.getResourceName(R.id.content)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        ConstraintRootBinding(view as ConstraintLayout)
    }

    private val handler: TvMainScreenFactory by lazy(LazyThreadSafetyMode.NONE) {
        TvMainScreenFactory(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Null passes through unwrapped.
        super.attachBaseContext(newBase?.run(LocaleContextWrapper::wrap))
    }

    override fun onBackPressed() {
        val sideBar = eh.v_2.R0(i().c.f().filterIsInstance<SideBarFragment>())
        val sideBarFragmentManager = sideBar?.g()
        val fragmentManagerNodes = sideBarFragmentManager?.c?.f()
        // last throws if no node matches; a missing side bar yields null instead.
        val sideMenu = fragmentManagerNodes?.last { it.t() }
        // Back on a top-level tab asks whether to leave the app
        if (sideMenu is DashboardTvFragment || sideMenu is TvProfileFragment || sideMenu is SubscriptionsTvFragment || sideMenu is SearchTvFragment) {
            modo.pushScreenStack(commonDialogScreens.exitDialog())
            return
        }
        val supportScreen = gk.t_2.I(
            gk.t_2.H(
                gk.t_2.H(i().c.f().asSequence(), FragmentViewSelector),
                SupportedFragmentFilter
            )
        )
        // A supported fragment gets the default back handling; otherwise the router pops.
        if (supportScreen != null) {
            return super.onBackPressed()
        }
        modo.popBackStack()
    }

    override fun attachStateKeeper() {
        stateKeeper.attach(this)
    }

    override fun provideBinder(): ViewBinder {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so anything restored there sees false.
        AppConfig.isTablet = false
        val splash = p0.a_2(this)
        splash.a.a()
        splashScreen = splash
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        activityDelegates.get().forEach(application::registerActivityLifecycleCallbacks)
        // Applies saved state or the intent's deep link before the screens are read.
        modo.handleEvent(savedInstanceState, Config(intent?.data))
        val topScreen = eh.v_2.K0(modo.state.screens)
        // topScreen is captured once here, so this condition never changes afterwards.
        splashScreen.a.b { topScreen == null }
        // Added only on a fresh start; a recreated activity gets its fragments back from saved
        // state.
        if (savedInstanceState == null) {
            val transaction = androidx.fragment.app.a_2(i())
            transaction.d(0, PushSnackbarDialogFragment(), null, 1)
            transaction.g(false)
        } else {
            // Puts back the fragment saved under "stream_fragment", if there is one.
            i().F(savedInstanceState, "stream_fragment")?.let { fragment ->
                val transaction = androidx.fragment.app.a_2(i())
                transaction.e(R.id.content, fragment, null)
                transaction.g(false)
            }
        }
        val mainViewModel = viewModel
        val observer = MainTvStateObserver(this)
        lifecycle.a(LifecycleAwareSubscription(this, mainViewModel.subject, observer))
        i().d0(
            "go_to_channel",
            this,
            { _, bundle ->
                modo.pushScreenStack(Config(bundle.getString("uri")?.let(Uri::parse)))
            }
        )
        i().d0(
            "exit_cancel_key",
            this,
            { _, _ ->
                modo.popBackStack()
            }
        )
        i().d0(
            "exit_key",
            this,
            { _, _ ->
                this@MainTvActivity.finish()
            }
        )
    }

    override fun onDestroy() {
        // Detached so the keeper keeps no reference to a destroyed activity.
        stateKeeper.attach(null)
        super.onDestroy()
    }

    override fun provideView(): MviView {
        return author
    }


    override fun onPause() {
        // The router has a navigator only between onResume and onPause.
        modo.navigator = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val router = modo
        val navigator = handler
        router.navigator = navigator
        // Renders the current state because changes made while paused had no navigator.
        navigator.render(router.state)
    }

    private object IgnoreResultCallback : d.a_2<ActivityResult> {
        override fun onActivityResult(result: ActivityResult?) = Unit
    }
}
