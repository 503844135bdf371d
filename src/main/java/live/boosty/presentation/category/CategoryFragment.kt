/*
 * Hosts the category screen: a category read from the arguments seeds a DI component whose
 * provider becomes the actor's factory, and the presenter built from the same arguments is the
 * view side. Choices from the hide-category options sheet and alert dialogs come back as fragment
 * results and are sent to the presenter as view events. Actor effects return as snackbars or as
 * results for other screens. The injected builder must be set before the actor is first read.
 */
package live.boosty.presentation.category

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.dravotra.commonui.snackbars.SnackbarHelper
import app.transition.bindFlow
import app.mvi.ViewModelFactory
import app.viewbinding.viewBinding
import com.dravotra.mvi.viewModelFrom
import app.mvi.viewBinding as viewProperty
import app.binding.CategoryBinding as FragmentCategoryBinding
import app.mvi.ViewBinder
import category.ui.CategoryActor
import category.ui.CategoryBaseFragment
import category.ui.CategoryEffect
import category.ui.CategoryScreenPresenter
import live.boosty.domain.category.CategoryStore.ViewEvent.BackClick
import live.boosty.domain.category.CategoryStore.ViewEvent.HideCategory
import live.boosty.domain.category.CategoryStore.ViewEvent.Opened
import live.boosty.domain.category.CategoryStore.ViewEvent.ShowCategory
import live.sollevel.models.presentation.args.category.CategoryArgs
import live.vkplay.models.presentation.alertDialog.content.HideCategoryAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.HideCategoryActions
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import dagger.hilt.EntryPoints
import javax.inject.Inject
import live.boosty.domain.category.CategoryComponent
import live.boosty.domain.category.CategoryComponentBuilder
import live.vkplay.app.R

class CategoryFragment :
    CategoryBaseFragment<CategoryScreenPresenter>() {

    /**
     * Set by field injection; the actor delegate reads it, so reading the actor earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var componentBuilder: CategoryComponentBuilder

    /**
     * Built lazily on first access: the component is made from the argument's category and its
     * provider is wrapped as the factory.
     */
    private val viewModel: CategoryActor by viewModelFrom {
        val builder = componentBuilder
        val bundle = requireArguments()
        // API 33+ uses the typed lookup; older versions read untyped and cast, so a missing or
        // differently typed value becomes null and requireNotNull throws IllegalArgumentException.
        val args = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", CategoryArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? CategoryArgs
            }
        ) { "Fragment doesn't contain initial args" }
        val component = builder
            .provide(args.category)
            .build()
        EntryPoints.get(component, CategoryComponent::class.java)
            .provider()
            .let(::ViewModelFactory)
    }

    /**
     * The presenter gets a reference to the binding property rather than its value, so the binding
     * is read when the presenter uses it, not at construction.
     */
    private val viewImpl by viewProperty {
        val bundle = requireArguments()
        val args = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", CategoryArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? CategoryArgs
            }
        ) { "Fragment doesn't contain initial args" }
        CategoryScreenPresenter(
            ::binding,
            this,
            args,
        )
    }

    override fun createBinder() = viewModel as ViewBinder<CategoryScreenPresenter>

    override fun createView() = viewImpl

    private val binding: FragmentCategoryBinding by viewBinding(FragmentCategoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.inflateMenu(R.menu.menu_category_toolbar)

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results arrive only while it is started; a null or other action falls to the else branch
        // and is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_category_options_bottom_sheet_result_key",
            this,
        ) { _, bundle ->
            // Hide asks for the alert; Show goes back, then shows the category again; Cancel goes back.
            when (bundle.getParcelable<OptionActions>("hide_category_options_bottom_sheet_result_key")) {
                is HideCategoryActions.Hide -> viewImpl.dispatchEvent(Opened)
                is HideCategoryActions.Show -> {
                    viewImpl.dispatchEvent(BackClick)
                    viewImpl.dispatchEvent(ShowCategory(getString(R.string.you_stopped_hiding_category)))
                }
                is OptionActions.Cancel -> viewImpl.dispatchEvent(BackClick)
                else -> Unit
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_category_positive_result_key_alert_dialog",
            this,
        ) { _, bundle ->
            viewImpl.dispatchEvent(BackClick)
            // BackClick is already sent; the dialog's parcel is only checked for presence and the
            // text is always the fixed string, so a result without it throws IllegalStateException
            // after going back.
            viewImpl.dispatchEvent(
                HideCategory(
                    bundle.getParcelable<HideCategoryAlertDialogType>("hide_category_positive_result_key_alert_dialog")
                        ?.let { getString(R.string.you_hide_category) }
                        ?: error("yabyndle does`t has category key")
                )
            )
        }
        // The bundle is unused; declining only navigates back.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_category_negative_result_key_alert_dialog",
            this,
        ) { _, bundle -> viewImpl.dispatchEvent(BackClick) }

        // Effect text is resolved against the fragment's resources; OpenStreamEffect posts a
        // go_to_channel result holding that key with a null value.
        bindFlow(this, viewModel.effects) {
            when (it) {
                is CategoryEffect.HideCategoryEffect -> {
                    SnackbarHelper.showMessage(this, it.text.resolve(resources))
                    // Empty result signalling the hide_category listener that the category was
                    // hidden.
                    requireActivity().supportFragmentManager.setFragmentResult("hide_category", Bundle.EMPTY)
                }

                is CategoryEffect.ShowErrorEffect -> {
                    SnackbarHelper.showError(this, it.text.resolve(resources))
                }

                is CategoryEffect.ShowSuccessEffect -> {
                    SnackbarHelper.showMessage(this, it.text.resolve(resources))
                }

                is CategoryEffect.ShowInfoEffect -> {
                    SnackbarHelper.showWarning(this, it.text.resolve(resources))
                }

                is CategoryEffect.OpenStreamEffect ->
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to null),
                    )
            }
        }
    }

    companion object
}
