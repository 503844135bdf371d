/*
 * Shows the password dialog for deleting an account on an MVI base class. A view model built
 * through a dependency component acts as the binder, and a DeleteAccountPresenter wrapping the
 * dialog binding acts as the view. One-off effects from the view model become snackbars.
 * componentBuilder must be set before the view model is first read by createBinder or
 * onViewCreated. Click handlers are attached only if the binding exists when viewImpl is first
 * read.
 */
package app.deleteaccount

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import app.di.DeleteAccountComponentBuilderImpl
import app.di4.DeleteAccountComponent
import app.di4.DeleteAccountComponentBuilder
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as lazyView
import app.mvi2.MviView
import app.transition.bindFlow
import app.ui.setDebouncedClickListener
import app.viewbinding.dialogViewBinding
import com.dravotra.core.strings.ResourceString
import com.google.android.material.snackbar.Snackbar
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.PushSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import app.viewbinding.PasswordScreenBinding

internal class DeleteAccountFragment: BaseDeleteAccountFragment<DeleteAccountPresenter>() {

    /**
     * Must be assigned before viewModelLazy is first read; the factory lambda casts it to
     * DeleteAccountComponentBuilderImpl, so any other implementation fails with
     * ClassCastException.
     */
    lateinit var componentBuilder: DeleteAccountComponentBuilder

    /**
     * The factory lambda runs on the first read of value in each fragment instance, but the store
     * creates a view model only if it holds none, so a recreated fragment can get the existing
     * one.
     */
    private val viewModelLazy = ViewModelLazy(
        DeleteAccountViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder as DeleteAccountComponentBuilderImpl
            // Assembles the screen component from the four parent components held by the builder;
            // its provider feeds the ViewModelFactory.
            val component = DeleteAccountComponent(
                    builder.appComponent,
                    builder.activityComponent,
                    builder.fragmentComponent,
                    builder.screenComponent
                )
            ViewModelFactory(component.provider())
        }
    )
    /**
     * Built once by the lazyView delegate and returned from createView as the view for the binder.
     */
    val viewImpl by lazyView {
        // A reference to the binding property rather than its current value, so the presenter
        // resolves the binding each time it uses it.
        val bindingRef = ::binding
        val deleteAccountView = DeleteAccountPresenter(bindingRef)
        // Wire the dialog buttons once the binding is available
        bindingRef.get()?.let { binding ->
            binding.imageView.setDebouncedClickListener { DeleteAccountImageClick(deleteAccountView).invoke(it) }
            binding.primaryButton.setDebouncedClickListener { DeleteAccountButtonClick(deleteAccountView).invoke(it) }
            // Unlike the image and primary-button handlers, the submit handler also receives the
            // binding itself.
            binding.deleteAccountButton.setDebouncedClickListener(
                clickListener = { DeleteAccountSubmitClick(deleteAccountView, binding).invoke(it) }
            )
        }
        // Returned even when the binding was null and no listeners were set.
        deleteAccountView
    }

    private val binding by dialogViewBinding(PasswordScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value here creates the view model, and its component, if createBinder has not
        // done so already.
        val deleteAccountVM = viewModelLazy.value
        // Each effect becomes a snackbar: errors get a custom view pinned to the top, successes go
        // through the shared helper.
        bindFlow(this, deleteAccountVM.effects) { label ->
            when (label) {
                is DeleteAccountEffect.ShowError -> {
                    val description = label.description.resolve(resources)
                    val params = PushSnackbar.Params(
                        ResourceString.Raw(description),
                        R.drawable.ic_error,
                        R.color.alert
                    )
                    // Empty text, because the visible content comes from the PushSnackbar added
                    // below and the default background is made transparent.
                    val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_SHORT)
                    val pushSnackbar = PushSnackbar(requireContext(), params)
                    pushSnackbar.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    snackbar.view.setBackgroundColor(Color.TRANSPARENT)
                    // The cast assumes the snackbar uses Material's default SnackbarLayout.
                    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
                    // Reuses the fragment root's layout params to pin the snackbar to the top
                    val layoutParams = this@DeleteAccountFragment.view?.layoutParams as FrameLayout.LayoutParams
                    // TOP gravity with full width and wrapped height places the snackbar at the
                    // top edge instead of the default bottom position.
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    snackbarLayout.layoutParams = layoutParams
                    // Index 0 puts the custom view before the snackbar's own children.
                    snackbarLayout.addView(pushSnackbar, 0)
                    snackbar.show()
                }
                is DeleteAccountEffect.ShowSuccess -> {
                    // The description is resolved against current resources before the shared
                    // helper shows it.
                    showSuccessSnackbar(label.description.resolve(resources))
                }
            }
        }
    }

    /**
     * The cast is unchecked, so a wrong type argument is not caught here and only shows up when
     * the binder is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModelLazy.value as ViewBinder<DeleteAccountPresenter>

    override fun createView() = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dark input bottom-sheet theme after the base onCreate has run.
        setTheme(R.style.DarkBottomSheetDialogTheme_Input)
    }

}
