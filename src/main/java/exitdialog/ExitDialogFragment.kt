/*
 * Shows a full-screen dialog with cancel and exit buttons and reports the user's choice to the
 * activity's fragment manager as a fragment result under "exit_cancel_key" or "exit_key", each
 * with an empty bundle; the fragment itself never dismisses the dialog.
 */
package exitdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setDebouncedClickListener
import androidx.fragment.app.DialogFragment
import live.vkplay.dialogs.databinding.FragmentExitDialogBinding

class ExitDialogFragment : DialogFragment() {

    /**
     * Inflated once on first access with no parent, so every onCreateView of this fragment
     * instance returns the same root view.
     */
    private val binding by lazy { FragmentExitDialogBinding.inflate(layoutInflater, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the dialog content centred inside the full-screen theme set in onCreate.
        binding.root.gravity = Gravity.CENTER
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Focus starts on cancel, so a key press without moving focus cancels rather than exits.
        binding.cancelButton.requestFocus()
        binding.cancelButton.setDebouncedClickListener {
            requireActivity().supportFragmentManager.setFragmentResult("exit_cancel_key", Bundle.EMPTY)
        }
        binding.exitButton.setDebouncedClickListener {
            requireActivity().supportFragmentManager.setFragmentResult("exit_key", Bundle.EMPTY)
        }
    }

    companion object
}
