/*
 * Shows a bottom sheet for boxes. The view model is built lazily from the fragment's arguments and
 * an injected component builder, and it also serves as the view's binder. A view wrapper over the
 * layout binding is handed to the base class as the view. Effects are collected once the view
 * exists, and a dark bottom-sheet theme is applied when the fragment is created.
 * `componentBuilder` must be assigned before `viewModel` is first read.
 */
package boxes.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import app.navigation.BundleArgsReader
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.di4.BoxBottomSheetScope
import app.di4.DependencyHolderOne
import app.transition.bindFlow as collectFlow
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.mvi2.MviView
import app.dashboard.adapters.AppUtils
import boxes.analytics.BoxBottomSheetAnalytics
import component.ComponentBuilder
import boxes.analytics.DashboardStateSource
import live.vkplay.app.R
import live.vkplay.boxes.databinding.FragmentBoxBottomSheetBinding
import live.sollevel.boxes.domain.BoxBottomSheetStore
import live.sollevel.models.domain.boxes.BoxArgs

class BoxBottomSheetFragment : BoxBottomSheetBaseFragment<BoxBottomSheetView>() {

    private val componentScope = BoxBottomSheetAnalytics.pageImpression

    lateinit var componentBuilder: ComponentBuilder

    /**
     * The factory lambda runs only on first access. If `componentBuilder` is still unset, that
     * access throws `UninitializedPropertyAccessException`. If it does not implement
     * `DependencyHolderOne`, the cast throws `ClassCastException`.
     */
    private val viewModel: BoxBottomSheetActor by ViewModelLazy(
        BoxBottomSheetActor::class,
        { viewModelStore },
        {
            val dh = componentBuilder as DependencyHolderOne
            val bundle = requireArguments()
            // On API 33 and above the args come from `BundleArgsReader`. Older versions read the
            // parcelable under "BUNDLE_INITIAL_ARGS" and safe-cast it, so a missing or wrongly
            // typed value becomes null. Null from either path throws `IllegalArgumentException`.
            val boxArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgsReader.getBoxArgs(bundle)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? BoxArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val scope = BoxBottomSheetScope(
                dh.appComponent, dh.featureComponent, dh.dependencyComponent,
                dh.baseComponent, boxArgs as BoxArgs
            )
            // The state flow used by the factory comes from the component resolved for this scope.
            val stateSource = AppUtils.getComponent(DashboardStateSource::class.java, scope)
            ViewModelFactory(stateSource.getStateFlow())
        }
    )

    private val binding by bottomSheetLazyFactory(FragmentBoxBottomSheetBinding::bind)
    private val viewImpl by viewBinding { BoxBottomSheetView(::binding) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every item from the view model's effect queue is handed to a `BoxUpdateEffect` bound to
        // this fragment.
        collectFlow(viewModel.effectQueue, BoxUpdateEffect(this)::invoke)
    }

    override fun getTrackingInfo(): EventTracker.Event = componentScope

    /**
     * The same view model instance is returned as the binder, cast to this view type.
     */
    override fun createBinder() = viewModel as ViewBinder<BoxBottomSheetView>

    override fun createView(): BoxBottomSheetView = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    companion object
}
