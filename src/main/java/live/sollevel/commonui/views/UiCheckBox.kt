/*
 * Checkbox-style row that inflates its layout, binds the icon and label views by hand, and exposes
 * text and checked properties whose setters update those views.
 */
package live.sollevel.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import databinding.ExtendSeekBarBinding
import drawables.getDrawableWithoutTheme

class UiCheckBox(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    private val binding: ExtendSeekBarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkbox, this)
        // Construction fails fast with a NullPointerException naming the resource when the layout
        // lacks either child view.
        val checkBoxIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.check_box_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.check_box_icon))
        val checkBoxText = ViewBindings.findChildViewById<TextView>(this, R.id.check_box_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.check_box_text))
        // The binding is built directly from this view and the two children just found.
        binding = ExtendSeekBarBinding(this, checkBoxIcon, checkBoxText)
    }

    /**
     * The value is kept in the backing field too, so reading returns the last assigned value
     * rather than the TextView's content.
     */
    var text: String = ""
        set(value) {
            binding.checkBoxText.text = value
            field = value
        }

    /**
     * The icon changes only on assignment. The initial false does not run the setter, so the
     * layout's own drawable shows until checked is first set. Nothing in this class toggles it on
     * click.
     */
    var checked: Boolean = false
        set(value) {
            when (value) {
                true -> binding.checkBoxIcon.setImageDrawable(R.drawable.ic_check_box_checked.getDrawableWithoutTheme(context))
                false -> binding.checkBoxIcon.setImageDrawable(R.drawable.ic_check_box_without_check.getDrawableWithoutTheme(context))
            }
            field = value
        }
}
