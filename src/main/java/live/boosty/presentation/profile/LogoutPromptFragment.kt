/*
 * Shows a confirmation dialog that cannot be cancelled and reports the user's answer as fragment
 * results on the parent fragment manager. Both buttons post an empty result under a key read from
 * a string resource and then dismiss. Only the yes button also posts under
 * "logout_prompt_positive".
 */
package live.boosty.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravotra.mvitemplate.databinding.FragmentLogoutPromptBinding
import live.vkplay.app.R
import viewbinding.dialogViewBinding

internal class LogoutPromptFragment : DialogFragment() {

    private val bindingDelegate = dialogViewBinding(FragmentLogoutPromptBinding::inflate)
    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        g0(R.style.AlertDialogTheme)
        // Back presses and outside taps do not close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key is a resolved string resource, so a listener for either answer must register
        // under the same resolved text.
        val requestKey = getString(R.string.profile_logout)

        binding.no.setOnClickListener {
            parentFragmentManager.setFragmentResult(requestKey, Bundle())
            dismiss()
        }

        binding.yes.setOnClickListener {
            parentFragmentManager.setFragmentResult(requestKey, Bundle())
            // The profile screen logs out on a result under its own key.
            parentFragmentManager.setFragmentResult("logout_prompt_positive", Bundle())
            dismiss()
        }
    }
}
