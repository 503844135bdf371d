package exitdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setDebouncedClickListener
import app.util.b_2
import app.bundle.h_2
import live.vkplay.dialogs.databinding.FragmentExitDialogBinding

class ExitDialogFragment : h_2() {

    private val binding by b_2.B(this, FragmentExitDialogBinding::inflate)

    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        Z(android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun z(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the dialog content centred inside the full-screen theme set in y.
        binding.root.gravity = Gravity.CENTER
        return binding.root
    }

    /**
     * Both buttons send an empty bundle, so the result key alone tells cancel from exit.
     */
    override fun J(view: View, savedInstanceState: Bundle?) {
        // Focus starts on cancel, so a key press before any navigation dismisses the dialog
        // instead of exiting.
        binding.cancelButton.requestFocus()
        binding.cancelButton.setDebouncedClickListener {
            P().i().c0(Bundle.EMPTY, "exit_cancel_key")
        }
        binding.exitButton.setDebouncedClickListener {
            P().i().c0(Bundle.EMPTY, "exit_key")
        }
    }

    companion object
}
