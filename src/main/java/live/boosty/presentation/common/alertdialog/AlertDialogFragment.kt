/*
 * Shows a non-cancelable alert whose texts, yes-button color and no-button visibility come from
 * the AlertDialogType in its arguments. The type is read lazily from the argument bundle, turned
 * into a Content when the view is created, and bound to the layout. Either button reports back by
 * setting a fragment result on the activity's fragment manager under the type's positive or
 * negative key, then dismisses the dialog.
 */
package live.boosty.presentation.common.alertdialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import com.dravotra.mvitemplate.databinding.FragmentAlertDialogBinding
import extensions.viewBinding
import live.vkplay.models.presentation.alertDialog.AlertDialogArgs
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import extensions.context
import live.vkplay.app.R

/**
 * Fragment for showing alert dialog.
 */
class AlertDialogFragment : DialogFragment() {

    private val binding by viewBinding(FragmentAlertDialogBinding::inflate)
    /**
     * Read on first use; API 33 and later use the typed getParcelable, older versions cast the
     * untyped result, and missing or mismatched args throw IllegalArgumentException.
     */
    private val alertType: AlertDialogType by lazy {
        val bundle = requireArguments()
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", AlertDialogArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? AlertDialogArgs
        }
        args?.type ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AlertDialogTheme)
        // Back presses and outside taps do not close the dialog, so one of the buttons must be
        // chosen.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Builds every displayed text and style at once from the type; yesTextColor is a color
            // resource resolved through getColor.
            val content = alertType.buildContent(this.context)
            title.text = content.title
            description.text = content.description
            yes.text = content.yesButtonText
            yes.setTextColor(binding.context.getColor(content.yesTextColor))
            no.visibility = content.noButtonVisibility

            no.setOnClickListener {
                // The result bundle maps the same key to the type itself, so a listener registered
                // for that key on the activity's fragment manager receives it.
                requireActivity().supportFragmentManager.setFragmentResult(alertType.negativeKey, bundleOf(alertType.negativeKey to alertType))
                dismiss()
            }
            yes.setOnClickListener {
                requireActivity().supportFragmentManager.setFragmentResult(alertType.positiveKey, bundleOf(alertType.positiveKey to alertType))
                dismiss()
            }
        }
    }

    /**
     * Display values for the dialog; noButtonVisibility is assigned straight to View.visibility,
     * so it holds a View visibility constant.
     */
    data class Content(
        val title: String,
        val description: String,
        val yesButtonText: String,
        @ColorRes val yesTextColor: Int,
        val noButtonVisibility: Int,
    )
}
