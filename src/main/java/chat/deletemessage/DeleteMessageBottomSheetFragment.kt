/*
 * Runs the delete-message bottom sheet. It reads DeleteMessageBottomSheetArguments from the
 * fragment arguments and builds a DeleteMessageBottomSheetComponent from the injected
 * componentBuilder. It then gets the store state through a Hilt entry point and wraps it in a
 * ViewModelFactory. createBinder and createView hand the viewModel and the DeleteMessageRenderer
 * to the base class. Effects from viewModel either show an error snackbar or post a fragment
 * result that carries the message id.
 */
package chat.deletemessage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.config2.ConfigProvider
import dagger.hilt.EntryPoints
import app.di4.ComponentDeps
import app.di4.DeleteMessageBottomSheetComponent
import androidx.core.os.bundleOf
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.mvi2.MviView
import app.transition.bindFlow
import app.ui.LifecycleHandler
import app.util.AppUtils
import component.ComponentBuilder
import chat2.StateProvider
import javax.inject.Inject
import live.vkplay.app.R
import binding.ConstraintButtonsBinding as FragmentBottomSheetDeleteMessageBinding
import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore

/** The sheet's view as its binder and base take it. */
private typealias DeleteMessageView = MviView<DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Intent>

class DeleteMessageBottomSheetFragment : DeleteMessageBottomSheetFragmentBase<DeleteMessageView>() {

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetDeleteMessageBinding::bind)

    // Аргументы создания фрагмента
    private val initialArgs: DeleteMessageBottomSheetArguments by lazy(LazyThreadSafetyMode.NONE) {
        // requireArguments throws if the fragment has no arguments. On older APIs, the untyped
        // getParcelable with as? turns a wrong type into null, and requireNotNull then throws
        // IllegalArgumentException.
        requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                DeleteMessageArgsParser.parseArgs(bundle)
            } else {
                bundle.getParcelable<Parcelable>(BUNDLE_INITIAL_ARGS) as? DeleteMessageBottomSheetArguments
            }
        }.let { requireNotNull(it) { "Fragment doesn't contain initial args" } }
    }

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    @Inject
    lateinit var dispatchers: ConfigProvider

    // This factory runs only when no stored ViewModel exists. componentBuilder must be injected
    // before the first access, or the lateinit throws.
    private val viewModel: DeleteMessageViewModel by viewModels {
        val builder = componentBuilder
        val args = initialArgs
        // If componentBuilder is not a ComponentDeps, this cast throws ClassCastException.
        val deps = builder as ComponentDeps
        val component = DeleteMessageBottomSheetComponent(
            appComponent = deps.appComponent,
            chatCommonComponent = deps.coreComponent,
            componentBuilder = deps.mainActivityComponent,
            navigationHost = deps.screenComponent,
            arguments = args,
        )
        // The state is fetched once per ViewModel creation and lives as long as that ViewModel.
        val state = EntryPoints.get(component, StateProvider::class.java).getState()
        ViewModelFactory(state)
    }

    // Представление фрагмента
    private val viewImpl: DeleteMessageRenderer by viewBinding {
        // ::binding is passed as a reference, so the renderer reads the binding when it needs it
        // rather than now.
        DeleteMessageRenderer(
            viewLifecycleOwner,
            dispatchers,
            LifecycleHandler(viewLifecycleOwner),
            ::binding,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.GrayBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Подписываемся на событие
        bindFlow(this, viewModel.effects) {
            when (it) {
                is DeleteMessageEffect.ShowError -> showErrorSnackbar(it.description.resolve(resources))
                is DeleteMessageEffect.Close -> {
                    // The same key names both the bundle entry and the result, so a listener gets
                    // the messageId under KEY_MESSAGE_DIALOG_CLOSED.
                    AppUtils.setFragmentResult(
                        bundleOf(
                            KEY_MESSAGE_DIALOG_CLOSED to initialArgs.messageId,
                        ),
                        this@DeleteMessageBottomSheetFragment,
                        KEY_MESSAGE_DIALOG_CLOSED,
                    )
                }
            }
        }
    }

    // The first call here creates viewModel through the factory above.
    override fun createBinder(): ViewBinder<DeleteMessageView> = viewModel

    override fun createView(): DeleteMessageView = viewImpl

    companion object {
        /**
         * Before API 33, the arguments are read only from this key, so callers must put them under
         * it.
         */
        const val BUNDLE_INITIAL_ARGS = "BUNDLE_INITIAL_ARGS"
        const val KEY_MESSAGE_DIALOG_CLOSED = "delete_message_dialog_closed"
    }
}
