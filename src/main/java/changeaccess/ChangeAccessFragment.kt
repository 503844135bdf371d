/*
 * Shows the change-access screen as a bottom sheet whose view model is built from a component
 * created with the fragment's initial arguments. The view model and the presenter both read the
 * same parcelled args, which must already be in the arguments bundle. On each start, the fragment
 * passes the view model's actions flow and a SubscriptionLevelSelectedHandler to bindFlow.
 */
package changeaccess

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import dagger.hilt.EntryPoints
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.transition.bindFlow
import app.util.AppUtils
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import databinding.ChangeAccessBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.vkplay.app.R
import live.sollevel.models.domain.studio.ChangeAccessArgs
import live.vkplay.studio.databinding.FragmentChangeAccessBinding
import subscriptions.binding.BinderProvider
import subscriptions.binding.ComponentBuilder

@AndroidEntryPoint
class ChangeAccessFragment : BaseChangeAccessFragment<ChangeAccessPresenter>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    val viewModel: ChangeAccessViewModel by viewModels {
        // Evaluated on the first access to viewModel. initialArgs throws here if the bundle lacks
        // the args.
        val component = componentBuilder.create(initialArgs())
        ViewModelFactory(EntryPoints.get(component, BinderProvider::class.java).provide())
    }

    private val binding by bottomSheetLazyFactory(this, ChangeAccessBinding::bind)

    val viewImpl: ChangeAccessPresenter by viewBinding {
        ChangeAccessPresenter(::binding, initialArgs().isStream)
    }

    override fun createBinder() = viewModel as app.mvi.ViewBinder<ChangeAccessPresenter>
    override fun createView() = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate and not in onStart.
        setStyle(STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        dialog?.setCanceledOnTouchOutside(false)
        bindFlow(this, viewModel.actions, SubscriptionLevelSelectedHandler(this) as (ChangeAccessAction) -> Unit)
    }

    // Reads the arguments the fragment was created with; they are mandatory.
    private fun initialArgs(): ChangeAccessArgs {
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload. Older versions use the deprecated call
        // with a safe cast, so a value of another type gives null instead of a cast exception.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ChangeAccessArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ChangeAccessArgs
        }
        // A missing or unreadable value fails here with IllegalArgumentException, so callers
        // always receive non-null args.
        return requireNotNull(args) { "Fragment doesn't contain initial args" }
    }

    companion object
}
