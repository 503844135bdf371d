/*
 * Hosts the chat screen. It builds the chat binder from a dependency component configured with the
 * fragment's arguments and screen shape, binds views through ChatBindingFactory, and routes
 * one-off labels from the binder to snackbars, the clipboard, the keyboard, raid progress and
 * fragment results. Input from outside reaches the chat through back presses and through
 * fragment-result keys on the activity's fragment manager, and each is turned into an action or
 * view intent dispatched via viewImpl. Lifecycle hooks keep the smiles panel closed on resume,
 * dismiss its popup on pause, and track orientation so the fullscreen flag follows landscape.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import animation.ProgressBarAnimation
import com.dravotra.commonui.ext.LCHandler
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.observeLabels
import javax.inject.Inject
import live.boosty.domain.stream.chat.ChatComponent
import live.boosty.domain.stream.chat.ChatDependencies
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.presentation.dashboard.recentReleases.isTablet
import live.boosty.presentation.dashboard.recommended.getEntryPoint
import live.boosty.presentation.dashboard.recommended.viewImpl
import live.boosty.presentation.stream.BlogArgs
import live.boosty.presentation.stream.pelreza.chat.message.types.stopWebpAnimations
import live.boosty.presentation.stream.pelreza.chat.raid.RaidProgressAnimationListener
import live.vkplay.app.R
import pip.PipManagerRepository
import utils.findComponent
import utils.hideKeyboard
import utils.showKeyboard
import viewbinding.vbinding

/**
 * The lint suppression covers openChannel, which forces portrait orientation on phones.
 */
@SuppressLint("SourceLockedOrientationActivity")
internal class ChatFragment : BaseFragment<ChatArgs>() {

    /**
     * This is built lazily on first access, so the arguments and resources are read then, not at
     * construction. Fullscreen is decided once here: a tablet in any orientation gives true, a
     * phone in portrait gives false, and a phone in landscape gives true.
     */
    override val binder: ChatBinder by lazy {
        val componentBuilder = getEntryPoint(ChatDependencies::class.java, findComponent(this)).chatComponentBuilder()
        val bundle = requireArguments()
        // The typed getter is only available from API 33
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ChatArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ChatArgs
        }
        // Both branches give null when the key is absent or holds another Parcelable type, since
        // the older branch casts with as?, and either case fails here with
        // IllegalArgumentException.
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val args = parcelable as ChatArgs
        val component = componentBuilder
            .initialArgs(args)
            .isFullscreen(
                resources.isTablet ||
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            )
            .build()
        getEntryPoint(ChatComponent::class.java, component).binderProvider().get()
    }

    /**
     * The binding is passed as a function reference, not a value, so the view layer reads the
     * current binding each time instead of holding on to one view hierarchy.
     */
    override val viewImpl: ChatViewImpl by viewImpl { ChatViewImpl(requireActivity().applicationContext, viewLifecycleOwner, dispatchers, LCHandler(viewLifecycleOwner), ::binding, pipManagerRepository) }

    @Inject
    lateinit var pipManagerRepository: PipManagerRepository

    @Inject
    lateinit var dispatchers: DispatchersProvider

    private val binding by vbinding(ChatBindingFactory)

    /**
     * While the smiles panel is shown, back only closes it. Otherwise the callback disables itself
     * before forwarding the press to the activity, so the forwarded press goes to the next handler
     * instead of coming back here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.smilesBlock.layoutSmile.isVisible) viewImpl.dispatch(ChatStore.Action.SmileAction.HideSmiles)
            else {
                this.isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The callback is added to the dispatcher of the activity reached through the grandparent
     * fragment and is tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed; without a grandparent, nothing is registered.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.parentFragment
            ?.requireActivity()
            ?.onBackPressedDispatcher
            ?.addCallback(this, backPressedCallback)
    }

    /**
     * This runs before super so the binding is still reachable: detaching the adapter drops the
     * list's hold on it, and animated images inside the typed text are stopped.
     */
    override fun onDestroyView() {
        binding.chatMessages.adapter = null
        binding.textMessage.text.stopWebpAnimations()
        super.onDestroyView()
    }

    /**
     * Every resume starts with the smiles panel hidden, whatever state it was in before pausing.
     */
    override fun onResume() {
        super.onResume()
        viewImpl.dispatch(ChatStore.Action.SmileAction.HideSmiles)
    }

    /**
     * The popup may be null, in which case nothing is dismissed.
     */
    override fun onPause() {
        viewImpl.smiles.popup?.dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are one-shot events from the binder, and each is mapped to a single UI effect.
        observeLabels(binder.labels) { label ->
            when (label) {
                // Stick-to-bottom is turned on, and its listener notified, only when it was off,
                // so the listener sees the change once; the scroll happens either way.
                ChatLabel.Pause -> {
                    val layoutManager = viewImpl.layoutManager
                    if (!layoutManager.isStickToBottom) {
                        layoutManager.isStickToBottom = true
                        layoutManager.stickToBottomListener?.onStickToBottomChanged(true)
                    }
                    layoutManager.scrollToBottom()
                }
                is ChatLabel.Blocked -> SnackbarHelper.show(this, resources.getString(R.string.user_has_been_added_to_black_list, label.nick))
                is ChatLabel.Messages -> {
                    // Copies label.text as a plain-text clip with an empty label, then shows
                    // label.message.
                    val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", label.text))
                    SnackbarHelper.show(this, label.message)
                }
                is ChatLabel.Viewers -> {
                    // The raid progress bar gets viewersCount as its progress and its max. An
                    // animation whose from and to values are both 0 then runs on it, and
                    // RaidProgressAnimationListener receives the start time, the count and the
                    // binding.
                    val chatBinding = viewImpl.raidDelegate.binding()
                    val progressIndicator = chatBinding.raidInfo.progressIndicator
                    val viewersCount = label.viewersCount
                    progressIndicator.setProgress(viewersCount, false)
                    val raidInfo = chatBinding.raidInfo
                    raidInfo.progressIndicator.max = viewersCount
                    val currentTimeMillis = System.currentTimeMillis()
                    val animation = ProgressBarAnimation(raidInfo.progressIndicator, 0f, 0f)
                    animation.setAnimationListener(RaidProgressAnimationListener(currentTimeMillis, viewersCount, chatBinding))
                    raidInfo.progressIndicator.startAnimation(animation)
                }
                is ChatLabel.Link -> SnackbarHelper.show(this, label.linkType.resolve(resources))
                is ChatLabel.Gift -> SnackbarHelper.showError(this, label.giftInfo.toStringMessage(resources))
                // Emoji hides the keyboard from the message input; Close focuses the input first
                // so showKeyboard has a target.
                ChatLabel.Emoji -> viewImpl.binding().textMessage.hideKeyboard()
                ChatLabel.Close -> {
                    viewImpl.binding().textMessage.requestFocus()
                    viewImpl.binding().textMessage.showKeyboard()
                }
                is ChatLabel.Pinned -> viewImpl.fixedMessage.show(
                    fixedMessage = label.fixedMessage,
                    showOverlaysCallback = label.showOverlaysCallback,
                )
                // The result carries an empty bundle, so only the key signals the request.
                ChatLabel.Refresh -> requireActivity().supportFragmentManager.setFragmentResult("reload_viewers_key", Bundle.EMPTY)
                is ChatLabel.OpenChannel -> openChannel(BlogArgs(label.nick, false))
            }
        }
        // This is also called from onStart; setFragmentResultListener replaces any listener
        // already set for the same key, so repeated registration leaves one listener per key.
        registerResultListeners()
    }

    /**
     * On phones the orientation is locked to portrait before the request is posted, and the
     * BlogArgs are sent under the same key as the result itself.
     */
    private fun openChannel(args: BlogArgs) {
        if (!resources.isTablet) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requireActivity().supportFragmentManager.setFragmentResult("go_to_channel", bundleOf("go_to_channel" to args))
    }

    /**
     * This starts as portrait whatever the real orientation is at creation, so the first change to
     * landscape always dispatches.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = newConfig.orientation
        // For example, going from portrait to landscape hides the smiles search keyboard and
        // dispatches UpdateIsFullscreen(true), while a configuration change that stays in
        // landscape does nothing. Unlike the binder setup, this check does not consider tablets.
        if (newOrientation != orientation) {
            orientation = newOrientation
            binding.smilesBlock.smilesSearchInput.hideKeyboard()
            viewImpl.dispatch(
                ChatStore.Action.UpdateIsFullscreen(
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE,
                ),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        registerResultListeners()
    }

    /**
     * The listeners sit on the activity's fragment manager and are bound to this fragment's
     * lifecycle, so any fragment posting to that manager under these keys reaches the chat. The
     * delete dialog's positive and negative buttons and its closing each map to their own intent,
     * and bundles are forwarded unread.
     */
    private fun registerResultListeners() {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.setFragmentResultListener("hide_keyboard", this) { _, _ ->
            binding.textMessage.hideKeyboard()
        }
        fragmentManager.setFragmentResultListener("hide_smiles", this) { _, _ ->
            viewImpl.dispatch(ChatStore.Action.SmileAction.HideSmiles)
        }
        fragmentManager.setFragmentResultListener("ACTION_RESULT_KEY", this) { _, bundle ->
            viewImpl.dispatch(ChatViewStore.ViewIntent.ActionResult(bundle))
        }
        fragmentManager.setFragmentResultListener("positive_result_key_alert_dialog", this) { _, _ ->
            viewImpl.dispatch(ChatViewStore.ViewIntent.DeleteMessage.Positive)
        }
        fragmentManager.setFragmentResultListener("negative_result_key_alert_dialog", this) { _, _ ->
            viewImpl.dispatch(ChatViewStore.ViewIntent.DeleteMessage.Negative)
        }
        fragmentManager.setFragmentResultListener("delete_message_dialog_closed", this) { _, _ ->
            viewImpl.dispatch(ChatViewStore.ViewIntent.DeleteMessage.Closed)
        }
        fragmentManager.setFragmentResultListener("CHAT_REPORT_REASON_DIALOG_POSITIVE_KEY", this) { _, bundle ->
            viewImpl.dispatch(ChatViewStore.ViewIntent.ReportMessage(bundle))
        }
    }

    companion object
}
