/*
 * Shows push snackbars in a small, non-focusable dialog window pinned to the top of the screen. It
 * is driven by whoever posts a push_snackbar fragment result on the parent fragment manager: the
 * listener registered with the view reads the params and passes them to the snackbar container.
 */
package app.di

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.core.os.BundleCompat
import com.dravotra.mvitemplate.databinding.FragmentPushSnackbarsBinding
import insets.applyInsetsFlags
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.PushSnackbar
import app.viewbinding.dialogViewBinding as lazyViewBinding

class PushSnackbarDialogFragment : DialogFragment() {

    private val binding by lazyViewBinding(FragmentPushSnackbarsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyInsetsFlags(ignoreTop = true)
        // The key passed to the callback is reused to read the params from the bundle; a missing
        // or unreadable entry is skipped.
        parentFragmentManager.setFragmentResultListener("push_snackbar", viewLifecycleOwner) { key, bundle ->
            BundleCompat.getParcelable(bundle, key, PushSnackbar.Params::class.java)?.let {
                binding.snackbars.showSnackbar(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.PushSnackbarDialog).apply {
            window?.apply {
                val lp = attributes
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.TOP
                attributes = lp
                // Not focusable, so key input stays with the window beneath; decor fitting is off,
                // and insets are applied in onViewCreated with ignoreTop set.
                addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

}
