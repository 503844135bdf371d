/*
 * Shows a logout prompt that the user cannot dismiss by back press or an outside tap. Each button
 * posts a fragment result under a key taken from a string resource, carrying true or false, then
 * closes the dialog.
 */
package logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import app.viewbinding.dialogViewBinding
import live.vkplay.app.R
import com.dravotra.mvitemplate.databinding.FragmentLogoutPromptBinding

class LogoutPromptFragment : DialogFragment() {

    private val binding: FragmentLogoutPromptBinding by dialogViewBinding(FragmentLogoutPromptBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same resource string serves as both the result key and the bundle key, so a listener
        // reads the answer with that string.
        val key = getString(R.string.profile_logout)
        binding.no.setOnClickListener {
            setFragmentResult(key, bundleOf(key to false))
            dismiss()
        }
        binding.yes.setOnClickListener {
            setFragmentResult(key, bundleOf(key to true))
            dismiss()
        }
    }
}
