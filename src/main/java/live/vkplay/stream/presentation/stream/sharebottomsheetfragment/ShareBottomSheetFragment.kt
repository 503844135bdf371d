/*
 * Shows a bottom sheet with share and host actions for a blog, built on an MVI dialog base class.
 * Button clicks pass through a view implementation to the presenter. The presenter is created
 * lazily from a Dagger component that is built with the fragment's initial args. Results come back
 * as fragment results: the close effect posts share under SHARE_RESULT_KEY, a positive dialog
 * answer goes to ShareResultListener, and a negative one dismisses the sheet. Views are bound by a
 * hand-written binder that fails fast and names the first missing view.
 */
package live.vkplay.stream.presentation.stream.sharebottomsheetfragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import app.mvi.MviDialogScreenFragment
import dagger.hilt.EntryPoints
import app.transition.bindFlow as collectWhenStart
import javax.inject.Inject
import live.vkplay.app.R
import live.vkplay.commonui.shimmer.ShimmerLayout
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetShareBinding
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplDelegate
import share.ShareBottomSheetComponentBuilder
import app.share.ShareBottomSheetStateProvider
import app.ui.setDebouncedClickListener
import app.viewbinding.dialogViewBinding
import live.sollevel.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetEffect
import live.sollevel.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetPresenter
import live.sollevel.stream.presentation.stream.sharebottomsheetfragment.ShareResultListener

internal class ShareBottomSheetFragment :
    MviDialogScreenFragment<ShareBottomSheetViewImpl>(R.layout.fragment_bottom_sheet_share) {

    /**
     * The binding is produced by the shared BINDER from the dialog's root view.
     */
    private val binding by dialogViewBinding(ShareBottomSheetBinder.BINDER)

    private val viewImpl by viewImplDelegate {
        // Listeners are attached only if binding is non-null when viewImpl is first created;
        // otherwise the buttons stay unwired.
        ShareBottomSheetViewImpl(::binding).apply {
            binding?.run {
                // Each button forwards one view action, and the debounced listener drops rapid
                // repeated taps.
                close.setDebouncedClickListener { viewImplAction(ShareBottomSheetViewAction.CLOSE) }
                share.setDebouncedClickListener { viewImplAction(ShareBottomSheetViewAction.SHARE) }
                host.setDebouncedClickListener { viewImplAction(ShareBottomSheetViewAction.HOST) }
            }
        }
    }

    /**
     * This must be injected before viewModel is first read, because the factory lambda below reads
     * it.
     */
    @Inject
    lateinit var componentBuilder: ShareBottomSheetComponentBuilder

    val viewModel: ShareBottomSheetPresenter by ViewModelLazy(
        ShareBottomSheetPresenter::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // API 33 and up use the typed lookup, while older versions fetch untyped and
            // safe-cast, so a wrong type becomes null. Either way, a missing or mistyped entry
            // ends in IllegalArgumentException.
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ShareBottomSheetArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ShareBottomSheetArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = builder.build(args)
            // The component's entry point supplies the state that seeds the presenter factory.
            val stateProvider: ShareBottomSheetStateProvider =
                EntryPoints.get(component, ShareBottomSheetStateProvider::class.java)
            ViewModelFactory(stateProvider.state)
        }
    )

    override fun createView() = viewImpl

    /**
     * This unchecked cast relies on the presenter implementing ViewBinder for
     * ShareBottomSheetViewImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<ShareBottomSheetViewImpl>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, which runs before the sheet's view is created.
        setTheme(R.style.GrayBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the close effect is acted on, and any other effect is ignored here. It posts
        // ShareActions.SHARE with SHARE_RESULT_KEY as both the request key and the bundle key.
        collectWhenStart(viewModel.effects) {
            if (it == ShareBottomSheetEffect.CloseEffect.INSTANCE) {
                setFragmentResult(SHARE_RESULT_KEY, bundleOf(SHARE_RESULT_KEY to ShareActions.SHARE))
            }
        }

        // A confirmed host or unhost choice is posted under SHARE_RESULT_KEY, then the sheet
        // closes; the negative answer only closes it.
        setFragmentResultListener("positive_result_key_alert_dialog") { key, bundle ->
            ShareResultListener(this).invoke(key, bundle)
        }

        setFragmentResultListener("negative_result_key_alert_dialog") { _, _ ->
            dismiss()
        }
    }

    private class ShareBottomSheetBinder : (View) -> FragmentBottomSheetShareBinding {

        /**
         * Views are looked up in a fixed order, and i holds the id being checked, so the exception
         * names the first missing view. For example, if close and host exist but icon_host does
         * not, i equals R.id.icon_host when the throw is reached.
         */
        override fun invoke(view: View): FragmentBottomSheetShareBinding {
            var i = R.id.close
            val view1 = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
            if (view1 != null) {
                i = R.id.host
                val view2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.host)
                if (view2 != null) {
                    i = R.id.icon_host
                    val view3 = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_host)
                    if (view3 != null) {
                        i = R.id.icon_share
                        val view4 = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_share)
                        if (view4 != null) {
                            i = R.id.share
                            val view5 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.share)
                            if (view5 != null) {
                                i = R.id.shimmer
                                val view6 = ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.shimmer)
                                if (view6 != null) {
                                    i = R.id.title_host
                                    val view7 = ViewBindings.findChildViewById<TextView>(view, R.id.title_host)
                                    if (view7 != null) {
                                        i = R.id.title_share
                                        val view8 = ViewBindings.findChildViewById<TextView>(view, R.id.title_share)
                                        if (view8 != null) {
                                            // The root must be a ConstraintLayout or the cast
                                            // throws, and the arguments follow the binding
                                            // constructor's parameter order.
                                            return FragmentBottomSheetShareBinding(
                                                view as ConstraintLayout,
                                                view1,
                                                view2,
                                                view3,
                                                view4,
                                                view5,
                                                view6,
                                                view7,
                                                view8
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
        }

        companion object {

            /**
             * One stateless instance serves every fragment.
             */
            val BINDER = ShareBottomSheetBinder()
        }
    }

    companion object {
        const val SHARE_RESULT_KEY = "SHARE_RESULT_KEY"
    }
}
