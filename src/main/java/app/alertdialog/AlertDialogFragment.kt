/*
 * Shows a non-cancelable alert dialog whose title, description, button text and color, and
 * secondary-button visibility come from an AlertDialogType stored in the arguments under
 * "BUNDLE_INITIAL_ARGS". AlertDialogInflater inflates fragment_alert_dialog and checks that its
 * four required children exist. The resulting binding's root is what onCreateView returns. In
 * onViewCreated the type builds its content from the root's context, and both buttons just dismiss
 * the dialog. Arguments must be set before the view is created, because the first read of
 * dialogArgs throws when they are absent.
 */
package app.alertdialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.util.AppUtils
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.AlertDialogArgs
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import ui.bindings.ErrorStateBinding

class AlertDialogFragment : DialogFragment() {

    val binding by AppUtils.activityLazyFactory(AlertDialogInflater)

    /**
     * Read once on first access and then cached. API 33 and later use the typed getParcelable.
     * Older versions use the untyped call with a safe cast, so a parcelable of another class
     * becomes null and leads to the IllegalArgumentException below.
     */
    private val dialogArgs: AlertDialogType by lazy {
        val args = requireArguments()
        when {
            Build.VERSION.SDK_INT >= 33 -> {
                args.getParcelable("BUNDLE_INITIAL_ARGS", AlertDialogArgs::class.java)
            }
            else -> {
                args.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? AlertDialogArgs
            }
        }?.type
            ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    private object AlertDialogInflater : (LayoutInflater) -> ErrorStateBinding {
        override fun invoke(p1: LayoutInflater): ErrorStateBinding {
            // Inflated with no parent, so the layout's root stays detached. That root must be a
            // ConstraintLayout, or the cast in the constructor call fails with ClassCastException.
            val view = p1.inflate(R.layout.fragment_alert_dialog, null, false)
            // Id of the first required child that is missing, for the error message
            var missingId = R.id.description
            val message = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            // Children are checked in the order description, no, title, yes. For example, if
            // description and no exist but title does not, missingId is left at R.id.title and the
            // exception names that resource.
            if (message != null) {
                missingId = R.id.no
                val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.no)
                if (secondaryButton != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (title != null) {
                        missingId = R.id.yes
                        val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.yes)
                        if (primaryButton != null) {
                            return ErrorStateBinding(
                                view as ConstraintLayout,
                                message,
                                secondaryButton,
                                title,
                                primaryButton
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val alertDialogType = getDialogType()
        // content.color is a color resource id, resolved with the root context's getColor below.
        val content = alertDialogType.buildContent(binding.root.context)
        binding.title.text = content.title
        binding.message.text = content.description

        val positiveText = content.positiveText
        binding.primaryButton.apply {
            text = positiveText
            setTextColor(binding.root.context.getColor(content.color))
        }

        binding.secondaryButton.apply {
            // Assigned straight to View.visibility, so it must hold VISIBLE, INVISIBLE or GONE.
            visibility = content.visibility
            setOnClickListener {
                dismiss()
            }
        }
        // Because onCreate sets isCancelable to false, back presses and outside touches do not
        // close the dialog, and these button clicks are what dismiss it.
        binding.primaryButton.setOnClickListener {
            dismiss()
        }
    }

    private fun getDialogType(): AlertDialogType {
        return dialogArgs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog itself is built later in the
        // lifecycle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ignores inflater and container and returns the view held by binding, whose factory does
        // the inflation.
        return binding.root
    }

    companion object
}
