/*
 * Shows the chat list inside a fragment. It supplies BaseChatFragment with a ChatViewModel as the
 * binder and a ChatBoxesViewHolder as the view. The view model is built through a chain of
 * dependency components set up from the fragment's arguments. The view holder reads the binding
 * from TvChatBindingFactory through a property reference. Once the view exists, the view model's
 * actions are routed to ChatLabelHandler, and each resume dispatches a hide-smile event.
 */
package app.chat.boxes

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.args.BundleArgs
import app.viewbinding.viewBinding as fragmentViewBinding
import app.di4.ChatComponent
import app.chat.support.ChatComponentHolder
import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.transition.bindFlow
import app.ui.LifecycleHandler
import app.ui.findRootFragment
import app.util.isTablet
import chat.ui.ChatViewModel
import javax.inject.Inject
import binding.ChatListBinding as FragmentTvChatBinding
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.models.presentation.args.blog.ArgsCommon

class TvChatFragment : BaseChatFragment<ChatBoxesViewHolder>() {

    @Inject lateinit var dispatchers: ConfigProvider

    /**
     * The factory lambda runs only on first access, so arguments and the root fragment's component
     * must be available by then.
     */
    private val viewModel by ViewModelLazy(
        ChatViewModel::class,
        { viewModelStore },
        {
            val component = AppUtils.getComponent(
                ChatComponentHolder::class.java,
                findRootFragment(),
            ).chatComponentBuilder()
            val args = requireArguments().expectInitialChatArgs()

            component.chatArgs = args
            // Notifications are on for tablets and landscape; otherwise they follow isTv, e.g. a
            // phone in portrait with isTv false gets false.
            component.notifyEnabled = when {
                isTablet(resources) -> true
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> true
                else -> requireArguments().expectInitialChatArgs().isTv
            }

            ViewModelFactory(
                AppUtils.getComponent(
                    ChatComponent::class.java,
                    component.build(),
                ).viewModelProvider()
            )
        },
    )

    /**
     * Passing ::binding rather than its value lets the holder read the current binding, which is
     * null once the view is gone.
     */
    private val viewImpl by viewBinding {
        val args = requireArguments().expectInitialChatArgs()
        ChatBoxesViewHolder(
            requireActivity().applicationContext,
            viewLifecycleOwner,
            dispatchers,
            LifecycleHandler(viewLifecycleOwner),
            ::binding,
            args.isTv,
            if (args is ArgsCommon.ChatArgs.ChatArgsDefault) args.isRecord else false,
        )
    }

    private val binding: FragmentTvChatBinding? by fragmentViewBinding(this, TvChatBindingFactory)

    override fun onDestroyView() {
        // The adapter is detached while the binding is still reachable, before the base class
        // tears the view down.
        binding?.chatList?.adapter = null
        super.onDestroyView()
    }

    override fun createBinder() = viewModel as ViewBinder<ChatBoxesViewHolder>
    override fun createView(): ChatBoxesViewHolder = viewImpl

    override fun onResume() {
        super.onResume()
        // createView returns the same lazily built holder each time, so this goes to the holder
        // that is already bound.
        createView().dispatch(ChatStore.Event.SmileEvent.Hide)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlow(this, viewModel.actions, ChatLabelHandler(this))
    }

    companion object
}

// Reads the chat arguments the fragment was created with.
private fun Bundle.expectInitialChatArgs(): ArgsCommon.ChatArgs {
    // On API 33 and later, BundleArgs.read supplies the value. Older versions read the
    // "BUNDLE_INITIAL_ARGS" key with a safe cast, so a wrong type becomes null.
    val args: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
        BundleArgs.read(this) as Parcelable?
    } else {
        getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.ChatArgs
    }
    // A null result throws IllegalArgumentException. On the newer path, a non-ChatArgs value
    // passes this check but throws ClassCastException on return.
    requireNotNull(args) { "Fragment doesn't contain initial args" }
    return args as ArgsCommon.ChatArgs
}
