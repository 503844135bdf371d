/*
 * Text view styled as a floating notice and built entirely in its constructor from a Params value.
 * The Params supply the text, resolved against resources, and an optional tinted icon on the left;
 * padding, background, text color and elevation come from app resources. Params is Parcelable, so
 * a caller can store it and rebuild the same view later.
 */
package live.vkplay.commonui.snackbars

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

/** A tip like snack bar that floats on top of the content. */
@SuppressLint("ViewConstructor")
class PushSnackbar(context: Context, params: Params) : AppCompatTextView(context) {

    init {
        val drawable = ContextCompat.getDrawable(this.context, params.iconId)
        val iconTint = params.iconTintId?.let { ContextCompat.getColorStateList(this.context, it) }
        // Drawables passed to setCompoundDrawables need explicit bounds, so the icon keeps its
        // intrinsic size here; if getDrawable returns null, no icon is shown.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        setCompoundDrawables(drawable, null, null, null)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.normal_text_size))
        // A null iconTintId gives a null tint list, which leaves the icon in its own colors.
        TextViewCompat.setCompoundDrawableTintList(this, iconTint)
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.push_snackbar_drawable_padding)
        // Top and bottom padding use the common padding, while left and right use a separate
        // horizontal dimension.
        resources.getDimensionPixelOffset(R.dimen.common_padding).also {
            val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.push_snackbar_horizontal_padding)
            setPadding(horizontalPadding, it, horizontalPadding, it)
        }
        setBackgroundResource(R.drawable.push_snackbar_background)
        text = params.displayText.resolve(resources)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(this.context.getColor(R.color.bright))
        elevation = resources.getDimension(R.dimen.common_padding_quarter)
    }

    /**
     * Holds only resource ids and a ResourceString rather than views or resolved text, so it can
     * be parceled and resolved again after a restore.
     */
    @Parcelize
    data class Params(
        val displayText: ResourceString,
        val iconId: Int,
        val iconTintId: Int?,
    ) : Parcelable
}
