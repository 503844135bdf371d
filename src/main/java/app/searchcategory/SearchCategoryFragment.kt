/*
 * Shows category search as a full-height bottom-sheet dialog. The view model comes from a
 * SearchCategoryComponent built from the app, activity, fragment and screen components held by the
 * builder. The layout is bound through SearchCategoryBinder and wrapped in SearchCategoryViewImpl.
 * On start, the sheet is forced open and made non-draggable, and view-model labels are forwarded
 * to SearchCategoryLabelHandler.
 */
package app.searchcategory

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.dashboard.adapters.AppUtils.Companion.getComponent as castComponent
import app.di4.SearchCategoryComponentBuilderImpl
import app.di4.SearchCategoryComponent as SearchCategoryComponentImpl
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as mvi
import app.mvi2.MviView
import app.transition.bindFlow
import app.viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import live.vkplay.app.R
import component.ComponentBuilder
import app.di4.SearchCategoryComponent

class SearchCategoryFragment : BaseInjectedFragment<SearchCategoryAction>() {

    /**
     * This must be assigned before viewModel is first read, because the factory lambda casts it to
     * SearchCategoryComponentBuilderImpl. Any other builder type throws ClassCastException there.
     */
    override lateinit var componentBuilder: ComponentBuilder

    /**
     * viewModels evaluates this factory lambda lazily, only when the view model has to be created.
     */
    private val viewModel: SearchCategoryViewModel by viewModels {
        // The component is built directly from the parent components held by the builder
        val builder = componentBuilder as SearchCategoryComponentBuilderImpl
        val component = castComponent(
            SearchCategoryComponent::class.java,
            SearchCategoryComponentImpl(
                builder.appComponent,
                builder.activityComponent,
                builder.fragmentComponent,
                builder.screenComponent,
            ),
        )
        ViewModelFactory(component.viewModelProvider())
    }

    private val binding by viewBinding(SearchCategoryBinder)
    /**
     * The binding is passed as a property reference, so the view impl reads it when needed rather
     * than at construction.
     */
    private val viewImpl by mvi { SearchCategoryViewImpl(::binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dark bottom-sheet dialog theme is applied in onCreate, before any view is created.
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()

        (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded plus skipCollapsed means hiding goes straight from expanded to hidden.
            // isDraggable false stops the user dragging the sheet down.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isDraggable = false

            // MATCH_PARENT height makes the sheet fill the dialog instead of wrapping its content.
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // The same flag is passed as both value and mask, so only FLAG_LAYOUT_IN_SCREEN is set and
        // other window flags are left unchanged.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        )
        // Together with the non-draggable sheet, this means touches outside the sheet do not close
        // the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // Every onStart binds the labels flow to a new SearchCategoryLabelHandler that receives
        // this fragment.
        bindFlow(viewModel.labels, SearchCategoryLabelHandler(this))
    }

    /**
     * The cast assumes the view model also implements ViewBinder<SearchCategoryAction>.
     */
    override fun createBinder(): ViewBinder<SearchCategoryAction> = viewModel as ViewBinder<SearchCategoryAction>

    /**
     * This returns the lazy viewImpl, so the first call constructs SearchCategoryViewImpl.
     */
    override fun createView(): SearchCategoryAction = viewImpl
}
