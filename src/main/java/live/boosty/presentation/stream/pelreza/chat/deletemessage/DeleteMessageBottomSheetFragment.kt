/*
 * Runs a bottom sheet for deleting one chat message. It reads its arguments from the fragment
 * bundle, builds a DI subcomponent from the parent component's parts plus those arguments, and
 * gets the view model's factory from that subcomponent. The view implementation sends user
 * intents, including back presses turned into a Cancel intent. The view model's labels come back
 * here: an error shows a snackbar, and Dismiss sends a fragment result carrying the message id.
 */
package live.boosty.presentation.stream.pelreza.chat.deletemessage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dravotra.commonui.ext.LCHandler
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.MviView
import com.dravotra.mvi.MviViewModel
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.observe
import com.dravotra.mvi.viewModelFrom
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetDeleteMessageBinding
import di.ComponentBuilder
import di.DeleteMessageSubcomponent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import live.boosty.ParentComponent
import live.boosty.DeleteMessageDeps
import live.boosty.domain.stream.chat.deletemessage.DeleteMessageBottomSheetStore
import live.boosty.presentation.category.getParcelableCompat
import live.boosty.presentation.dashboard.recentReleases.bundleOf
import live.boosty.presentation.dashboard.recentReleases.sendFragmentResult
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.vkplay.app.R
import viewbinding.viewBinding

internal class DeleteMessageBottomSheetFragment : BaseMviFragment<DeleteMessageBottomSheetStore.State>() {

    @Inject
    lateinit var dispatchers: DispatchersProvider

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    private val binding by viewBinding(FragmentBottomSheetDeleteMessageBinding::bind)

    /**
     * Read once, on first access. NONE skips locking, so access must stay on one thread. From API
     * 33 the arguments are read through getParcelableCompat; below that they come from the
     * "BUNDLE_INITIAL_ARGS" key. A missing or wrongly typed value throws IllegalArgumentException.
     */
    private val initialArguments: DeleteMessageBottomSheetArguments by lazy(LazyThreadSafetyMode.NONE) {
        when {
            Build.VERSION.SDK_INT >= 33 -> requireArguments().getParcelableCompat() as DeleteMessageBottomSheetArguments?
            else -> requireArguments().getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS")
                ?.takeIf { it is DeleteMessageBottomSheetArguments } as? DeleteMessageBottomSheetArguments
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    private val viewModel: DeleteMessageBottomSheetViewModel by viewModelFrom {
        // The subcomponent is built directly from the parent component's parts and the screen arguments
        val builder = componentBuilder as ParentComponent
        val deps = DeleteMessageDeps(
            builder.appComponent,
            builder.activityComponent,
            builder.screenComponent,
            builder.chatComponent,
            initialArguments
        )
        val component: DeleteMessageSubcomponent = ArgumentChecks.resolve(DeleteMessageSubcomponent::class.java, deps)
        ViewModelFactory(component.viewModelDependencies())
    }

    /**
     * Built with viewLifecycleOwner, so it is only valid while the fragment's view exists.
     */
    private val viewImpl by ArgumentChecks.viewProperty(this) {
        DeleteMessageBottomSheetViewImpl(
            viewLifecycleOwner,
            dispatchers,
            LCHandler(viewLifecycleOwner),
            this::binding,
        )
    }

    /**
     * Enabled from the start, so back presses never close the sheet directly. They become a Cancel
     * intent and the store decides the outcome.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewImpl.dispatch(DeleteMessageBottomSheetStore.Intent2.Cancel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.labels) { label: DeleteMessageLabel ->
            when (label) {
                is DeleteMessageLabel.ShowError -> {
                    SnackbarHelper.show(
                        fragment = this,
                        text = label.message.getText(resources)
                    )
                }

                // The result key and the bundle key are the same constant. The value is the
                // message id, so the listener can tell which message's sheet closed.
                DeleteMessageLabel.Dismiss -> {
                    sendFragmentResult(
                        bundleOf(DELETE_MESSAGE_DIALOG_CLOSED to initialArguments.messageId),
                        this,
                        DELETE_MESSAGE_DIALOG_CLOSED,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the view is inflated.
        setTheme(R.style.ShareBottomSheetDialogTheme)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun provideViewModel(): MviViewModel = viewModel

    override fun provideView(): MviView = viewImpl

    companion object {

        /**
         * Имя ключа [sendFragmentResult]
         */
        const val DELETE_MESSAGE_DIALOG_CLOSED: String = "delete_message_dialog_closed"
    }
}
