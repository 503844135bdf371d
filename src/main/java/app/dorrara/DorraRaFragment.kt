/*
 * Shows a stream's info card on TV with a toolbar and buttons, and connects an MVI view delegate
 * to a view model built from the fragment's initial blog arguments. Clicks and focus changes
 * become either intents for the view model or fragment results posted on the activity's fragment
 * manager. Results that other screens post on that same manager come back here as intents or as a
 * focus request. The view model is created lazily on first use, so the arguments must be in place
 * before then.
 */
package app.dorrara

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.dashboard.adapters.AppUtils.Companion.getComponent as componentProvider
import app.flags.ChannelStateFlags
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.mvi.MviView
import blog.streaminfo.Model
import bundles.getInitialArgsCompat
import app.streaminfo.DataSourceProvider
import app.streaminfo.ConfigProvider
import app.transition.bindFlow as bind
import blog.streaminfo.StreamInfoBinder as DorraRaBinder
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent as DorraRaEvent
import app.ui.findRootFragment
import app.ui.setDebouncedClickListener
import app.viewbinding.viewBinding as fragmentLazyFactory
import live.vkplay.models.presentation.args.blog.ArgsCommon
import ui.holder.StreamItemBinding as FragmentTvStreamInfoBinding

/**
 * Экран с информацией о стриме, тулбаром и кнопками.
 */
internal class DorraRaFragment : HiltBaseFragment<MviView<Model, DorraRaEvent>>() {

    /**
     * Hands the delegate a reference to the binding property rather than its current value, so the
     * delegate can read the binding whenever it needs it.
     */
    private val viewImpl by viewBinding { StreamInfoDelegate(::binding) }
    private val binding by fragmentLazyFactory(FragmentTvStreamInfoBinding::bind)
    lateinit var channelStateFlags: ChannelStateFlags
    lateinit var launcher: ActivityResultLauncher<String>

    override fun createBinder(): DorraRaBinder = viewModel

    override fun createView(): StreamInfoDelegate = viewImpl

    /**
     * Provide ViewModel BINDER
     */
    private val viewModel by viewModels<DorraRaBinder> {
        // The config builder comes from the root fragment's component and is filled with the blog
        // arguments before it is built.
        val contextWrapper = componentProvider(ConfigProvider::class.java, findRootFragment())
            .provideConfig()
        val bundle = requireArguments()
        // Below API 33 the value under "BUNDLE_INITIAL_ARGS" is cast with as?, so a value of any
        // other type becomes null and reaches the exception. From API 33 the value is instead
        // checked by the plain cast further down.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            getInitialArgsCompat(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        // The builder must get blogArgs before build() is called, because the data source
        // component is created from that build.
        contextWrapper.blogArgs = parcelable as ArgsCommon.BlogArgs
        ViewModelFactory(
            componentProvider(DataSourceProvider::class.java, contextWrapper.build())
                .provideItems()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners live on the activity's manager with this fragment as lifecycle owner, so
        // results arrive only while it is started, and a later listener for the same key replaces
        // this one.
        requireActivity().supportFragmentManager.apply {
            setFragmentResultListener("follow", this@DorraRaFragment) { _, _ ->
                (this@DorraRaFragment).viewModel.accept(
                    DorraRaEvent.RefreshIntent
                )
            }
            setFragmentResultListener(
                "stream_info_positive_result_key_alert_dialog",
                this@DorraRaFragment
            ) { _, _ ->
                viewModel.accept(DorraRaEvent.OpenSubscriptionLevelsAndGifts)
            }
            // Registering an empty listener still consumes the negative dialog result, so it is
            // not kept waiting on the manager.
            setFragmentResultListener(
                "stream_info_negative_result_key_alert_dialog",
                this@DorraRaFragment
            ) { _, _ -> }
            setFragmentResultListener(
                "RECORDS_FOCUS_ON_TOP",
                this@DorraRaFragment
            ) { _, _ -> binding?.run { viewersCounter.requestFocus() } }
        }
        // View setup is skipped when the binding is null.
        binding?.setupViews()
        // Effects from the view model's event channel are passed to the error effect handler.
        bind(this, viewModel.eventChannel) { ErrorEffectHandler(this).invoke(it) }
    }

    private fun FragmentTvStreamInfoBinding.setupViews() {
        // Touching the screen brings the player controls back
        val onTouchListener = View.OnTouchListener { _, _ ->
            showControls(this@DorraRaFragment)
            // Returning false leaves the touch unconsumed, so clicks and focus on child views
            // still work.
            false
        }
        root.setOnTouchListener(onTouchListener)
        // The card's click (PlayerClickListener's case 3): the TV stream screen opens the channel
        cardRoot.setOnClickListener {
            requireActivity().supportFragmentManager.setFragmentResult("AVATAR_CLICK", Bundle.EMPTY)
        }
        // The chat button (the flag icon, ViewsBinder's case 7): the info store keeps the next chat mode and
        // the TV stream screen shows or hides its chat by it
        flagIcon.setOnClickListener {
            viewModel.accept(DorraRaEvent.ChangeChatStateIntent)
            // The view model gets the intent first, then the stream screen receives a key-only
            // result with an empty bundle.
            requireActivity().supportFragmentManager.setFragmentResult("CHANGE_CHAT_STATE", Bundle.EMPTY)
        }
        // The menu button (ViewsBinder's StreamBackClickHandler, debounced): the TV stream screen goes back
        val back = StreamBackClickHandler(this@DorraRaFragment)
        menuButton.setDebouncedClickListener { back.invoke(it) }
        // Focus on the preview, the chat button or the card shows the player's controls (ViewsBinder's focus listeners)
        previewIcon.onFocusChangeListener = records.FocusChangeDispatcher(1, this@DorraRaFragment)
        flagIcon.onFocusChangeListener = app.shimmer.FocusChangeListener(1, this@DorraRaFragment)
        cardRoot.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showControls(this@DorraRaFragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity's result registry and must run in onCreate, because registration is
        // not allowed once the fragment is started.
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry
        ) { isGranted ->
        }
    }

    companion object {

        /**
         * Posts a key-only "SHOW_CONTROLS" result on the activity's manager, and the focus and
         * touch handlers in setupViews reuse it.
         */
        @JvmStatic
        fun showControls(fragment: DorraRaFragment) {

            fragment.requireActivity().supportFragmentManager.setFragmentResult(
                "SHOW_CONTROLS",
                Bundle.EMPTY
            )
        }
    }
}
