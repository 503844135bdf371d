/*
 * Shows a full-width dialog pinned to the top of the screen that holds a push snackbar layout.
 * onCreateDialog shapes the dialog's window, and onCreateView returns the bound layout's root.
 * onViewCreated then registers a listener under the "push_snackbar" key.
 */
package live.boosty.presentation.main

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dravotra.mvitemplate.databinding.FragmentPushSnackbarsBinding
import live.vkplay.app.R
import s0.d_2
import systembars.setDecorFitsSystemWindows
import viewbinding.dialogViewBinding

class PushSnackbarsFragment :
    DialogFragment() {
    private val binding by dialogViewBinding(FragmentPushSnackbarsBinding::inflate)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Listens for push snackbar results for as long as the view lives
        r().f0(
            "push_snackbar",
            v(),
            d_2(18, this),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(X(), R.style.PushSnackbarDialog).also {
            // If the dialog has no window, there is nothing to shape, so the dialog is returned
            // with only its style applied.
            val window = it.window ?: return@also
            val windowParams = window.attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.gravity = Gravity.TOP

            // The edited attributes are written back so that the width, height and gravity changes
            // take effect.
            window.attributes = windowParams
            // Because the window is not focusable, the dialog never takes key input focus, and
            // touches outside it reach the windows behind.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            window.setDecorFitsSystemWindows(false)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root
}
