package app.deleteaccount

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import app.di.DeleteAccountComponentBuilderImpl
import app.di.DeleteAccountComponentImpl
import app.di4.DeleteAccountComponent
import app.di4.DeleteAccountComponentBuilder
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.FragmentViewBindingKt.viewBinding as lazyView
import app.mvi2.MviView
import app.scopes.requireComponent
import app.transition.bindFlow
import app.ui.setDebouncedClickListener
import app.viewbinding.dialogViewBinding
import com.dravotra.core.strings.ResourceString
import com.google.android.material.snackbar.Snackbar
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.PushSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import live.vkplay.profile.databinding.FragmentDeleteAccountBinding

internal class DeleteAccountFragment: BaseDeleteAccountFragment<Any>() {

    lateinit var componentBuilder: DeleteAccountComponentBuilder

    private val viewModelLazy = ViewModelLazy(
        DeleteAccountViewModelAssist::class,
        { viewModelStore },
        {
            // Throws ClassCastException unless the injected builder is
            // DeleteAccountComponentBuilderImpl; componentBuilder must be set before the view
            // model is first read.
            val builder = componentBuilder as DeleteAccountComponentBuilderImpl
            val component = requireComponent(
                DeleteAccountComponent::class.java,
                DeleteAccountComponentImpl(
                    builder.appComponent,
                    builder.activityComponent,
                    builder.fragmentComponent,
                    builder.screenComponent
                )
            )
            ViewModelFactory(component.viewModelProvider())
        }
    )
    override val viewImpl: MviView by lazyView(this) {
        val bindingRef = ::binding
        val deleteAccountView = DeleteAccountViewImpl(bindingRef)
        // Wire the dialog buttons once the binding is available
        bindingRef.get()?.let { binding ->
            binding.deleteAccountClose.setDebouncedClickListener(clickListener = CloseButtonClickListener(deleteAccountView))
            binding.cancelButton.setDebouncedClickListener(clickListener = CancelButtonClickListener(deleteAccountView))
            // Unlike the other buttons, this listener also receives the binding.
            binding.deleteAccountButton.setDebouncedClickListener(
                listener = DeleteAccountButtonClickListener(deleteAccountView, binding)
            )
        }
        deleteAccountView
    }

    private val binding by dialogViewBinding(FragmentDeleteAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deleteAccountVM = viewModelLazy.value
        bindFlow(this, deleteAccountVM.labels) { label ->
            when (label) {
                is DeleteAccountScreenLabel.ShowErrorSnackbarEvent -> {
                    val description = label.text.resolve(resources)
                    val params = PushSnackbar.Params(
                        ResourceString.Raw(description),
                        R.drawable.ic_error,
                        R.color.alert
                    )
                    // Text is empty because the visible content is the PushSnackbar added below.
                    val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_SHORT)
                    val pushSnackbar = PushSnackbar(requireContext(), params)
                    pushSnackbar.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Transparent so only the PushSnackbar's own styling shows.
                    snackbar.view.setBackgroundColor(Color.TRANSPARENT)
                    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
                    // Reuses the fragment root's layout params to pin the snackbar to the top
                    val layoutParams = this@DeleteAccountFragment.view?.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    snackbarLayout.layoutParams = layoutParams
                    // Index 0 places it before the layout's built-in text and action children.
                    snackbarLayout.addView(pushSnackbar, 0)
                    snackbar.show()
                }
                is DeleteAccountScreenLabel.ShowSnackbarEvent -> {
                    // Success messages use the shared helper; only errors get the custom
                    // top-pinned layout.
                    showSuccessSnackbar(label.text.resolve(resources))
                }
            }
        }
    }

    override val viewModel: ViewBinder<*>
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.DarkBottomSheetDialogTheme_Input)
    }

}
