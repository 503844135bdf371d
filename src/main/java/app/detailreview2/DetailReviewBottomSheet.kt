/*
 * Shows a review bottom sheet whose presenter is built lazily from a per-screen component,
 * assembled from the injected builder's parts and the DetailReviewArgs stored in the fragment
 * arguments. The controller reads a FeedBinding that DetailReviewBinder makes from the sheet's
 * root view, which must be a FrameLayout holding the review recycler. Once the view exists,
 * presenter effects are handled here. Errors and successes become snackbars, and Close starts the
 * Google Play in-app review. A failed review request goes back to the store as an intent through
 * the controller. Both componentBuilder and the arguments must be in place before viewModel is
 * first read.
 */
package app.detailreview2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dashboard.adapters.AppUtils
import app.detailreview.DetailReviewComponentBuilder
import app.detailreview.SourceProvider
import app.di4.DetailReviewComponent
import app.di4.DetailReviewComponentBuilderImpl
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.transition.bindFlow
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore
import live.sollevel.inappreview.presentation.detailreview.DetailReviewArgs
import ui.stream.binding.FeedBinding

class DetailReviewBottomSheet :
    HiltBottomSheetFragment<DetailReviewController>() {

    /**
     * Read only inside the view model factory, so injection has to finish before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var componentBuilder: DetailReviewComponentBuilder

    // The factory builds the screen component from the initial args passed to the sheet
    private val viewModel: DetailReviewPresenter by ViewModelLazy(
        DetailReviewPresenter::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // From API 33 on, the typed lookup is used. Older levels use the untyped call with a
            // safe cast, so a value of another type turns into null and fails the check below.
            val initialArgs: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", DetailReviewArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? DetailReviewArgs
            }
            val args = initialArgs as DetailReviewArgs?
                ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // A ClassCastException is thrown here if the injected builder is not
            // DetailReviewComponentBuilderImpl, because the component needs its four parent parts.
            val builderImpl = builder as DetailReviewComponentBuilderImpl
            val component = DetailReviewComponent(
                builderImpl.appComponent,
                builderImpl.activityComponent,
                builderImpl.mainComponent,
                builderImpl.screenComponent,
                args
            )
            // The factory hands out view models from the provider of the SourceProvider found on
            // the new component.
            ViewModelFactory(AppUtils.getComponent(SourceProvider::class.java, component).provider())
        }
    )

    /**
     * The controller gets a property reference, not the binding itself, so the binding is resolved
     * only when the controller reads it.
     */
    private val viewImpl: DetailReviewController by viewBinding {
        DetailReviewController(this::binding)
    }

    /**
     * The binding is created by DetailReviewBinder from the sheet's view.
     */
    private val binding: FeedBinding by bottomSheetLazyFactory(this, DetailReviewBinder)

    /**
     * The presenter also serves as the binder for the controller; the cast is unchecked.
     */
    override fun createBinder() = viewModel as app.mvi.ViewBinder<DetailReviewController>

    override fun createView(): DetailReviewController = viewImpl

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Each effect the presenter emits is handled in this lambda, which bindFlow ties to the
        // sheet.
        bindFlow(this, viewModel.effects) {
            when (it) {
                is DetailReviewEffect.ShowError -> {
                    showErrorSnackbar(this@DetailReviewBottomSheet, it.description.resolve(resources))
                }

                is DetailReviewEffect.ShowSuccess -> {
                    showSuccessSnackbar(this@DetailReviewBottomSheet, it.description.resolve(resources))
                }

                is DetailReviewEffect.Close -> {
                    // Asks Google Play for the in-app review flow and shows it once available
                    val reviewManager = ReviewManagerFactory.create(requireContext().applicationContext)
                    reviewManager
                        .requestReviewFlow()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // If the sheet is detached by the time the request completes,
                                // there is no activity, and the review flow is skipped without
                                // notice.
                                val activity = activity ?: return@addOnCompleteListener
                                // DismissListener gets the sheet and runs when the launched flow
                                // completes.
                                reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener(DismissListener(this@DetailReviewBottomSheet))
                            } else {
                                // A failed request reports its error code (-200 when it carries none) to the store.
                                val error = task.exception
                                // createView returns the same viewImpl, so the intent reaches the
                                // store already bound. A ReviewException passes on its own
                                // errorCode, and any other exception gives -200. The message is
                                // the exception's string form, which is "null" when there is no
                                // exception.
                                createView().dispatch(DetailReviewStore.Intent2.GoogleReviewError((error as? ReviewException)?.errorCode ?: -200, "$error"))
                            }
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dark input theme to the sheet
        setTheme(R.style.DarkBottomSheetDialogTheme_Input)
    }

    companion object {

        private object DetailReviewBinder : (View) -> FeedBinding {
            override fun invoke(view: View): FeedBinding {
                // A missing recycler fails with its resource name in the message. A root that is
                // not a FrameLayout fails the cast below.
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.detail_review_recycler_view)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.detail_review_recycler_view)}")
                return FeedBinding(
                    view as FrameLayout,
                    recycler
                )
            }
        }
    }
}
