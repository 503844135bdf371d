/*
 * Root activity that hosts Modo screen navigation, a stream fragment inside a motion layout, and
 * the main store that takes user and system events. Fragment results, deep links, permission
 * results and picture-in-picture callbacks all become MainStore events sent through
 * store.dispatch, while the view model's state is observed through a lifecycle-bound subscription
 * with MainLabelHandler. The stream fragment is shown and removed in stream_container, saved into
 * the instance-state bundle and put back on recreation. Modo gets the navigator only while the
 * activity is resumed, and the state keeper is attached and detached in pairs.
 */
package live.boosty.presentation.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.callback.SplashKeepCondition
import connection.ConnectionState
import app.cast2.CastController
import app.config.AppConfig
import app.context.wrapContext
import app.di.DeferredDeeplinkJob
import app.di.FragmentTypeFilter
import app.di.InjectedActivity
import app.di.StreamContainerView
import app.di.MainFragmentFilter
import app.di.MainLabelHandler
import app.di.MainMotionListener
import app.di.MainViewModel
import app.di.PushSnackbarDialogFragment
import app.di.SwipeCloseTouchListener
import app.flags.ChannelStateFlags
import app.mvi.LifecycleAwareSubscription
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.pip.PipChecker
import statekeeper.StateKeeper
import app.stream.handlers.StreamFragment
import app.ui.MiscUtilsKt
import app.ui.FragmentArgsKt
import live.boosty.presentation.di.SavedStateKeeperImpl
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.back
import com.github.terrakok.modo.android.AppScreen
import com.github.terrakok.modo.android.init
import com.github.terrakok.modo.android.navStateToJson
import dagger.hilt.EntryPoints
import databinding.ActivityMainBinding
import events.EventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listing.state.ActivityBuilder
import listing.state.ListingStoreProvider
import live.boosty.domain.main.store.MainStore
import live.boosty.presentation.Screens
import live.boosty.presentation.mainnews.ReadMainNewsArgs
import ui.insets.WindowInsetsKt
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import permissions.ForegroundPermissionState
import review2.ReviewStateStore
import java.util.Optional

/**
 * Root activity
 */
class MainActivity : InjectedActivity<MviView<*, *>>() {

    companion object {
        const val STATE_INITIAL = 0
    }

    /**
     * These lateinit fields are read from onCreate onward, so each must be assigned before then;
     * reading one unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var stateKeeper: StateKeeper
    lateinit var modo: Modo
    lateinit var permissionManager: ChannelStateFlags
    lateinit var locationPermissionManager: ForegroundPermissionState
    lateinit var streamManager: EventSender
    lateinit var componentBuilder: ActivityBuilder
    lateinit var playerManagerRepository: CastController
    lateinit var streamStateHolder: ReviewStateStore

    /**
     * The factory runs on first access of viewModel: it builds a component from the launch URI
     * (Optional.ofNullable copes with no intent or no data) and resultLauncher, then hands that
     * component's ListingStoreProvider state to ViewModelFactory.
     */
    private val viewModel by viewModels<MainViewModel> {
        ViewModelFactory(
            EntryPoints.get(
                componentBuilder
                    .deepLink(Optional.ofNullable(intent?.data))
                    .screenKey(null)
                    .resultLauncher(resultLauncher)
                    .build(),
                ListingStoreProvider::class.java
            ).state
        )
    }

    /**
     * Creating the store also wires insets and the swipe-to-close touch handling, so whichever of
     * createView or a dispatch first reads store does this setup once.
     */
    private val storeHolder = lazy(LazyThreadSafetyMode.NONE) {
        StreamContainerView(0).apply {
            WindowInsetsKt.proxyInsets(binding.rootContainer)
            WindowInsetsKt.proxyInsets(binding.content)
            // Bit 0x20 leaves the insets type at its default.
            WindowInsetsKt.applyInsetsFlags(binding.streamMotion, true, true, true, true, true, 0x20)
            binding.streamMotionOverlay.setOnTouchListener(
                SwipeCloseTouchListener(
                    this,
                    binding
                )
            )
        }
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so binding must only be touched from the main
     * thread.
     */
    val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private val navigator by lazy(LazyThreadSafetyMode.NONE) {
        MainScreenFactory(this)
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires; the viewModel factory passes it
     * on.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Only a cancelled result cancels the sign-in; any other result is ignored.
        if (result.resultCode == RESULT_CANCELED) {
            store.dispatch(MainStore.Event.CancelAuth)
        }
    }

    /**
     * Every dispatch in this class goes through this getter, which forces the lazy setup above.
     */
    val store: StreamContainerView
        get() = storeHolder.value

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.wrapContext())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The tablet flag is set from resources before the splash screen and super.onCreate, so
        // code running in either already sees it.
        AppConfig.isTablet.setValue(resources.getBoolean(R.bool.isTablet), AppConfig.`$$delegatedProperties`[37])
        // The splash screen library needs installSplashScreen before super.onCreate.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Navigation is initialised with the saved bundle and a config that carries the launch
        // URI.
        modo.init(savedInstanceState, Screens.Config(intent?.data))

        // last() throws on an empty chain, so init must leave at least one screen; the splash
        // stays up according to that screen.
        val lastScreen = modo.state.chain.last()
        splashScreen.setKeepOnScreenCondition(SplashKeepCondition(lastScreen))
        // Only on a fresh start is the push snackbar fragment added; after recreation the fragment
        // manager brings back its own fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(PushSnackbarDialogFragment(), null)
                .commit()
        } else {
            // Reads back the fragment that onSaveInstanceState stored under "stream_fragment" and
            // restores the same focusable and clickable container state that showStreamFragment
            // sets.
            val fragment = supportFragmentManager
                .getFragment(savedInstanceState, "stream_fragment")
            if (fragment != null) {
                binding.streamContainer.isFocusable = true
                binding.streamContainer.isClickable = true
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.stream_container,
                        fragment,
                        null
                    )
                    .commit()
            }
        }
        // This is the first read of viewModel here, which runs its factory; the subscription ties
        // the state stream and label handling to the activity lifecycle.
        lifecycle.addObserver(
            LifecycleAwareSubscription(
                this, viewModel.state, MainLabelHandler(this)
            )
        )

        // lifecycleScope cancels this job when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            DeferredDeeplinkJob(this@MainActivity).run()
        }
        // The result map holds only the requested permissions, so with an empty request list
        // neither handler runs.
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            // Only the keys are read, so each listed permission runs its handler whether it was
            // granted or not.
            results.keys.forEach { permission ->
                when (permission) {
                    Manifest.permission.POST_NOTIFICATIONS -> permissionManager.refresh()
                    Manifest.permission.ACCESS_FINE_LOCATION ->
                        locationPermissionManager.markForegroundPermissionAsked()
                }
            }
        }
        val permissions = mutableListOf<String>()
        // POST_NOTIFICATIONS exists only from API 33, and it is not requested while
        // permissionManager reports loading or when it is already granted.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !permissionManager.isLoading() && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
        ) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Location is asked once: after a result, markForegroundPermissionAsked makes this check
        // skip it on later onCreate calls.
        if (!locationPermissionManager.isForegroundPermissionAsked() &&
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
        ) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // The request is made on every onCreate, including recreation, with whatever permissions
        // passed the checks above.
        permissionLauncher.launch(permissions.toTypedArray())
        // These listeners use this activity as lifecycle owner; the sender must put BlogArgs in
        // the bundle under the request key itself, or args!! throws.
        supportFragmentManager.setFragmentResultListener(
            "go_to_channel",
            this
        ) { key, bundle ->
            val args = BundleCompat.getParcelable(bundle, key, ArgsCommon.BlogArgs::class.java)
            store.dispatch(MainStore.Event.OpenStream(args!!))
        }
        supportFragmentManager.setFragmentResultListener(
            "back_to_channel",
            this
        ) { _, _ ->
            store.dispatch(MainStore.Event.ReopenStream)
        }
        supportFragmentManager.setFragmentResultListener(
            "reset_channel",
            this
        ) { _, _ ->
            store.dispatch(MainStore.Event.ResetStream)
        }
        supportFragmentManager.setFragmentResultListener(
            "remove_stream",
            this
        ) { _, _ ->
            removeStreamFragment()
        }
        supportFragmentManager.setFragmentResultListener(
            "read_main_news",
            this
        ) { key, bundle ->
            // A missing value is skipped.
            BundleCompat.getParcelable(bundle, key, ReadMainNewsArgs::class.java)?.let {
                store.dispatch(MainStore.Event.ReadMainNews(it))
            }
        }
        binding.streamMotion.setTransitionListener(
            MainMotionListener(
                this
            )
        )
    }

    override fun createBinder(): ViewBinder<MviView<*, *>> {
        return viewModel as ViewBinder<MviView<*, *>>
    }

    /**
     * Returning store here triggers its lazy inset and touch setup if nothing has yet.
     */
    override fun createView(): MviView<*, *> = store

    /**
     * The cast assumes the injected keeper is SavedStateKeeperImpl, otherwise it throws; onDestroy
     * undoes this attach with null.
     */
    override fun attachStateKeeper() {
        (stateKeeper as SavedStateKeeperImpl).attach(this)
    }

    /**
     * ResetAuth is dispatched before the new intent is handled, and a deep link is processed only
     * when the intent carries a data URI.
     */
    override fun onNewIntent(intent: Intent) {
        store.dispatch(MainStore.Event.ResetAuth)
        super.onNewIntent(intent)
        intent?.data?.let {
            handleDeepLink(it)
        }
    }

    /**
     * Detaches the activity from the state keeper before the super call, mirroring
     * attachStateKeeper.
     */
    override fun onDestroy() {
        (stateKeeper as SavedStateKeeperImpl).attach(null)
        super.onDestroy()
    }

    /**
     * If any fragment passes both filters, the platform back handling runs; otherwise Modo pops
     * its own screen chain.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.asSequence()
                .filter(MainFragmentFilter(this))
                .filter(FragmentTypeFilter.INSTANCE as (androidx.fragment.app.Fragment) -> Boolean)
                .firstOrNull() != null
        ) {
            super.onBackPressed()
        } else {
            modo.back()
        }
    }

    override fun onResume() {
        super.onResume()
        // Modo holds the navigator only between onResume and onPause.
        modo.navigator = navigator
    }

    override fun onPause() {
        modo.navigator = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the last StreamFragment is saved, under the key onCreate reads back.
        supportFragmentManager.fragments.lastOrNull { it is StreamFragment }?.let {
            supportFragmentManager
                .putFragment(outState, "stream_fragment", it)
        }
        // screenList starts empty and is read after navStateToJson, so that call fills it with the
        // screens the JSON refers to.
        val screenList = mutableMapOf<String, AppScreen>()
        val state = navStateToJson(modo.state, screenList).toString()
        outState.putString("key_modo_state", state)
        outState.putParcelableArray("key_modo_app_screens", screenList.values.toTypedArray())
    }

    override fun onStop() {
        super.onStop()
        // value == true treats a null player state as false, so no event is sent then.
        if (playerManagerRepository.getPlayerState().value == true) {
            store.dispatch(
                MainStore.Event.ChangeInternalPipEnabled(
                    internalPipEnabled = false,
                    authorizationClosed = false
                )
            )
        }
    }

    /**
     * Handle auto pip
     */
    override fun onUserLeaveHint() {
        // Auto picture-in-picture needs a usable PiP setup, API 26 or higher, an UNCONNECTED
        // position and an active player.
        if (PipChecker.isPipUsable(binding.root.context) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            if (playerManagerRepository.getPosition().value == ConnectionState.UNCONNECTED) {
                if (playerManagerRepository.isActive()) {
                    val context = binding.root.context
                    // The && short-circuits, so getDuration().value!! is read only when the PiP
                    // app op is MODE_ALLOWED; with the op denied, a null duration never throws.
                    val isPipEnabled =
                        (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
                            .checkOpNoThrow(
                                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                context.applicationInfo.uid, context.packageName
                            ) == AppOpsManager.MODE_ALLOWED &&
                            playerManagerRepository.getDuration().value!!
                    if (isPipEnabled) {
                        store.dispatch(
                            MainStore.Event.ChangeInternalPipEnabled(
                                internalPipEnabled = false,
                                authorizationClosed = false
                            )
                        )
                        // A duration of 0 jumps the motion layout straight to fullscreen with no
                        // animation.
                        binding.streamMotion.transitionToState(R.id.stream_container_fullscreen, 0)
                        // Goes edge-to-edge with transparent status and navigation bars, so the
                        // fullscreen stream can draw behind the system bars.
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        val window = window
                        window.statusBarColor =
                            window.context.getColor(android.R.color.transparent)
                        window.navigationBarColor =
                            window.context.getColor(android.R.color.transparent)
                        // Router and player session are reset only on this PiP path;
                        // super.onUserLeaveHint still runs in every case.
                        MiscUtilsKt.navigateBackToNonDialog(viewModel.router)
                        playerManagerRepository.resetSession()
                    }
                }
            }
        }
        super.onUserLeaveHint()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Both the events and the super call happen only on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The mode flag is not read in the CREATED branch: a callback with
            // isInPictureInPictureMode false and state CREATED still sends appInPip=false,
            // pipClosed=true; in RESUMED or any other state, no event is sent.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                store.dispatch(
                    MainStore.Event.ChangeAppInPip(
                        appInPip = false,
                        pipClosed = true
                    )
                )
            } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
                // Включение режима Pip
                if (isInPictureInPictureMode) {
                    store.dispatch(
                        MainStore.Event.ChangeAppInPip(
                            appInPip = true,
                            pipClosed = false
                        )
                    )
                } else {
                    // Развертывание из режима PIP
                    store.dispatch(
                        MainStore.Event.ChangeAppInPip(
                            appInPip = false,
                            pipClosed = false
                        )
                    )
                }
            }
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
    }

    /**
     * The second argument is true when any StreamFragment is among the fragment manager's
     * fragments.
     */
    fun handleDeepLink(uri: Uri) {
        store.dispatch(
            MainStore.Event.ProcessData(
                uri,
                supportFragmentManager.fragments.lastOrNull { it is StreamFragment } != null
            )
        )
    }

    /**
     * Any registered on-ended listener runs first, then the container animates to fullscreen and
     * becomes focusable and clickable before the new fragment goes in.
     */
    fun showStreamFragment(args: ArgsCommon.BlogArgs) {
        playerManagerRepository.getOnEndedListener()?.invoke()
        binding.streamMotion.transitionToState(R.id.stream_container_fullscreen)
        binding.streamContainer.isFocusable = true
        binding.streamContainer.isClickable = true
        // replace drops whatever fragment was in stream_container; commit is asynchronous, so the
        // fragment attaches later.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.stream_container,
                StreamFragment().apply {
                    FragmentArgsKt.setInitialArgs(this, args)
                },
                null
            )
            .commit()
    }

    /**
     * Reverses showStreamFragment: the container stops taking focus and clicks, and every
     * StreamFragment is removed.
     */
    fun removeStreamFragment() {
        binding.streamContainer.isFocusable = false
        binding.streamContainer.isClickable = false
        supportFragmentManager.fragments.forEach {
            if (it is StreamFragment) {
                // commitNow removes each fragment synchronously, so none is left when the method
                // returns.
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commitNow()
            }
        }
    }
}
