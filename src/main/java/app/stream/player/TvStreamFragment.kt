/*
 * Shows a live stream full screen on TV, driven by one `ArgsCommon.BlogArgs` that is read from the
 * fragment arguments under "BUNDLE_INITIAL_ARGS". Those args build a DI component flagged for TV,
 * which supplies the binder, and they also feed the `FullscreenPlayerController` that wraps the
 * view binding. On first creation the fragment fills four child containers from the same args;
 * after recreation it instead dispatches retry events through the controller. The lifecycle
 * callbacks switch the player between active and inactive, and `onDestroyView` queues its release.
 * Fragment results with fixed keys are routed to separate handler objects.
 */
package app.stream.player

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import dagger.hilt.EntryPoints
import app.stream.databinding.StreamBinding
import app.di.ComponentBuilder
import streamwatch.RetrySource
import app.transition.bindFlow
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.stream.state.StreamAction
import app.tv.agelimit.TvAgeLimitFragment
import app.dorrara.DorraRaFragment
import app.dradavio.DradaVioFragment
import app.ui.findWindow
import app.ui.setInitialArgs
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.binding.notNullApply
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.stream.domain.stream.store.StreamStore
import navigation2.ChatScreenFactory

@SuppressLint("SourceLockedOrientationActivity", "UnsafeOptInUsageError")
@AndroidEntryPoint
class TvStreamFragment :
    HiltInjectedFragment<FullscreenPlayerController>() {

    /**
     * Runs lazily on first access of `viewModel`. If the arguments lack a `BlogArgs` it throws
     * `IllegalArgumentException`; before API 33 the value is cast with `as?`, so a `Parcelable` of
     * another type also becomes null and throws.
     */
    val viewModel: TvStreamBinder by viewModels {
        val builder = componentBuilder
        val args = requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        // The component is built with these args and `isTv(true)`, and the binder provider is
        // taken from it through the `RetrySource` entry point.
        val component = builder.args(args).isTv(true).build()
        ViewModelFactory(EntryPoints.get(component, RetrySource::class.java).tvStreamBinderProvider())
    }

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    @Inject
    lateinit var chatScreens: ChatScreenFactory

    /**
     * Built lazily, and it receives a reference to the `binding` property rather than its current
     * value.
     */
    val viewImpl: FullscreenPlayerController by viewBinding {
        FullscreenPlayerController(
            propertyReference = ::binding,
            blogArgs = requireArguments().let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                }
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args"),
            fragment = this,
        )
    }

    /**
     * Returns the lazy property, so the first call creates the binder through the factory above.
     */
    override fun createBinder() = viewModel

    /**
     * Returns the lazy property, so the first call constructs the controller.
     */
    override fun createView() = viewImpl

    /**
     * The binding can be null, which is why every use below goes through `?.` or `notNullApply`.
     */
    private val binding by fragmentLazyFactory(StreamBinding::bind)

    fun getBindingOrNull() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child fragments itself, so they are
        // added only on first creation.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                // Each child reads the args again from the bundle, with the same missing-args
                // exception.
                val infoArgs = requireArguments().let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                    }
                } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
                this.replace(
                    R.id.info_container,
                    DorraRaFragment().apply { setInitialArgs(infoArgs) },
                )
                val switcherArgs = requireArguments().let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                    }
                } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
                replace(
                    R.id.switch_container,
                    DradaVioFragment().apply { setInitialArgs(switcherArgs) },
                )
                val ageLimitArgs = requireArguments().let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                    }
                } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
                replace(
                    R.id.disclaimer_container,
                    TvAgeLimitFragment().apply { setInitialArgs(ageLimitArgs) },
                )
                // The chat tab's args are mapped from the same `BlogArgs` with the flag `true`.
                replace(
                    R.id.chat_container,
                    chatScreens.chatTab(
                        BlogArgsMapper.toChatArgs(
                            requireArguments().let { bundle ->
                                if (Build.VERSION.SDK_INT >= 33) {
                                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                                } else {
                                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                                }
                            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args"),
                            true,
                        )
                    ),
                )
            }
        } else {
            val args = requireArguments().let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                }
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // A portal-based arg retries the portal load, and every other kind publishes
            // `StreamAction.Retry`; in both cases the full-screen error is cleared afterwards.
            when (args) {
                is ArgsCommon.BlogArgs.BlogArgsByPortal ->
                    viewImpl.dispatchEvent(StreamStore.ViewEvent.RetryPortalLoadEvent)
                else -> viewImpl.dispatchEvent(StreamStore.ViewEvent.PublishEventInfo(StreamAction.Retry.INSTANCE))
            }
            viewImpl.dispatchEvent(StreamStore.ViewEvent.FullScreenErrorClearEvent)
        }
        // These listeners are registered on every `onViewCreated`, through the parent fragment
        // manager, and each key is handled by its own handler object, which holds this fragment.
        setFragmentResultListener(
            "CHANGE_CHAT_STATE",
            StreamResetResultHandler(this),
        )
        setFragmentResultListener("AVATAR_CLICK", StreamRefreshResultHandler(this))
        setFragmentResultListener("stream_back", PanelOpenResultHandler(this))
        setFragmentResultListener("SHOW_QUALITY_LIST", ShowQualityResultHandler(this))
        setFragmentResultListener("SHOW_CONTROLS", RefreshResultHandler(this))
        // Sends the on-screen back button through the activity's back dispatcher, so registered
        // back callbacks still run.
        binding?.player?.back?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Collects the binder's event channel for this fragment and passes each event to
        // `StreamLabelHandler`.
        bindFlow(this, viewModel.eventChannel, StreamLabelHandler(this))
    }

    /**
     * Activates the player and its controller only when the controller's binding is available;
     * `onResume` repeats this.
     */
    override fun onStart() {
        super.onStart()
        (viewImpl.binding.invoke() as StreamBinding?)?.let {
            with(it.player) {
                setActive(true)
                controller?.onActive()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.notNullApply {
            // The release is posted to the player view's queue, so it runs after `onDestroyView`
            // returns instead of inside it.
            player.post { player.release() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Before deactivating the player, this publishes `ShowInfoForTime` and clears whatever
        // view in the window holds focus.
        viewImpl.dispatchEvent(StreamStore.ViewEvent.PublishEventInfo(StreamAction.ShowInfoForTime.INSTANCE))
        findWindow()?.currentFocus?.clearFocus()
        (viewImpl.binding.invoke() as StreamBinding?)?.let {
            with(it.player) {
                setActive(false)
                controller?.onInactive()
            }
        }
    }

    /**
     * Mirrors `onStart`, re-activating the player after each `onPause`.
     */
    override fun onResume() {
        super.onResume()
        (viewImpl.binding.invoke() as StreamBinding?)?.let {
            with(it.player) {
                setActive(true)
                controller?.onActive()
            }
        }
    }

    /**
     * Sends `true` to the child fragments when either the chat container or the quality list is
     * visible, and `false` otherwise. Nothing is sent while the binding is null; the same string
     * serves as both the request key and the bundle key.
     */
    fun saveChatVisibility() {
        binding.notNullApply {
            childFragmentManager.setFragmentResult(
                "SEND_CHAT_OR_RECORD_VISIBILITY_RECORDS",
                Bundle().apply {
                    putBoolean(
                        "SEND_CHAT_OR_RECORD_VISIBILITY_RECORDS",
                        chatContainer.visibility == View.VISIBLE ||
                            (qualityChoiceLayout.visibility == View.VISIBLE),
                    )
                },
            )
        }
    }

    /**
     * Declared with no members.
     */
    companion object
}
