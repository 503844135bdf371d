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
import com.dravotra.mvitemplate.databinding.FragmentCategoryBinding
import dagger.hilt.EntryPoints
import javax.inject.Inject
import live.boosty.domain.category.CategoryComponent
import live.boosty.domain.category.CategoryComponentBuilder
import live.vkplay.app.R

class CategoryFragment :
    TokenStorage<SearchUiModel>() {

    @Inject
    lateinit var componentBuilder: CategoryComponentBuilder

    override val viewModel: CategoryViewModel by viewModelFrom {
        val builder = componentBuilder
        val bundle = requireArguments()
        // API 33+ uses the typed lookup; older versions cast the untyped result. Missing or
        // wrongly typed args throw here.
        val args = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", CategoryArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? CategoryArgs
            }
        ) { "Fragment doesn't contain initial args" }
        // The component is built per category, so the ViewModel's dependencies are bound to this
        // category.
        val component = builder
            .provide(args.category)
            .build()
        EntryPoints.get(component, CategoryComponent::class.java)
            .provider()
            .let(::ViewModelFactory)
    }

    override val viewImpl by viewProperty {
        val bundle = requireArguments()
        // Same lookup as the ViewModel's; both throw the same error when the args are missing.
        val args = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", CategoryArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? CategoryArgs
            }
        ) { "Fragment doesn't contain initial args" }
        CategoryViewImpl(
            ::binding,
            this,
            args = args,
        )
    }

    private val binding: FragmentCategoryBinding by viewBinding(FragmentCategoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.inflateMenu(R.menu.menu_category_toolbar)

        // Registered on the activity's manager so results posted there arrive here; passing this
        // removes the listener once the fragment's lifecycle is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_category_options_bottom_sheet_result_key",
            this,
        ) { _, bundle ->
            bundle.getParcelable<SearchItemUiModel>("hide_category_options_bottom_sheet_result_key")?.let {
                viewModel.obtainEvent(HideCategory(it))
            }
        }

        // A result without the category under this key throws IllegalStateException instead of
        // sending the event.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_category_positive_result_key_alert_dialog",
            this,
        ) { _, bundle ->
            viewModel.obtainEvent(
                HideCategoryConfirm(
                    bundle.getParcelable("hide_category_positive_result_key_alert_dialog")
                        ?: error("yabyndle does`t has category key")
                )
            )
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "hide_category_negative_result_key_alert_dialog",
            this,
        ) { _, bundle -> viewModel.obtainEvent(AlertCancel) }

        // Events are collected only while this fragment's lifecycle allows, per MviUtils.observe.
        bindFlow(this, viewModel.events) {
            when (it) {
                is SearchUiModel.Info -> {
                    SnackbarHelper.showMessage(this, it.text.resolve(resources))
                    // Listeners on the activity's "hide_category" key are notified with an empty
                    // bundle after the info message is shown.
                    requireActivity().supportFragmentManager.setFragmentResult("hide_category", Bundle.EMPTY)
                }

                is SearchUiModel.Error -> {
                    SnackbarHelper.showError(this, it.text.resolve(resources))
                }

                is SearchUiModel.Success -> {
                    SnackbarHelper.showMessage(this, it.text.resolve(resources))
                }

                is SearchUiModel.Warning -> {
                    SnackbarHelper.showWarning(this, it.text.resolve(resources))
                }

                is SearchUiModel.GoToChannel ->
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to null),
                    )
            }
        }
    }

    companion object
}
