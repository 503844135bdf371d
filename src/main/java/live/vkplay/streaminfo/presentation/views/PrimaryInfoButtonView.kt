/*
 * Rounded, tinted card that works as a button, with a central label between optional left and
 * right images. The constructor inflates the inner row, resolves its three children into binding,
 * and styles the card. Callers then set the text, the images and their visibility through the
 * members below.
 */
package live.vkplay.streaminfo.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import live.vkplay.app.R
import live.vkplay.streaminfo.databinding.PrimaryInfoButtonViewLayoutBinding
import androidx.viewbinding.ViewBindings

class PrimaryInfoButtonView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    /**
     * The setter writes the label to the central text view before storing it. The initial empty
     * value is stored directly and does not touch the view.
     */
    var text: CharSequence = ""
        set(value) {
            binding.centralTextView.text = value
            field = value
        }

    private val binding: PrimaryInfoButtonViewLayoutBinding

    init {
        // Inflated without attaching and then added explicitly, so view refers to the inflated row
        // itself and not to the card.
        val view = LayoutInflater.from(context).inflate(R.layout.primary_info_button_view_layout, this, false)
        addView(view)
        val centralTextView = findRequiredView<TextView>(view, R.id.central_text_view)
        val leftImage = findRequiredView<ImageView>(view, R.id.left_image)
        val rightImage = findRequiredView<ImageView>(view, R.id.right_image)
        binding = PrimaryInfoButtonViewLayoutBinding(view as LinearLayout, centralTextView, leftImage, rightImage)
        // Made clickable and focusable so the card reacts to the click listeners that callers
        // attach.
        isClickable = true
        isFocusable = true
        backgroundTintList = context.getColorStateList(R.color.default_primary_button_background_tint)
        radius = context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius).toFloat()
        // Both images are tinted black, and the tint also applies to any drawable passed later
        // through setLeftImage or setRightImage.
        leftImage.imageTintList = context.getColorStateList(R.color.black)
        rightImage.imageTintList = context.getColorStateList(R.color.black)
    }

    // Looks up a child view the layout requires and fails with its resource name when it is missing.
    private fun <T : View> findRequiredView(parent: View, id: Int): T =
        ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    fun setLeftImage(drawable: Drawable) {
        binding.leftImage.setImageDrawable(drawable)
    }

    fun setRightImage(drawable: Drawable) {
        binding.rightImage.setImageDrawable(drawable)
    }

    fun setLeftImageVisible(visible: Boolean) {
        binding.leftImage.isVisible = visible
    }

    fun setRightImageVisible(visible: Boolean) {
        binding.rightImage.isVisible = visible
    }
}
