/*
 * Header view that inflates its own layout and shows either a loading block or a content block
 * with a formatted title, each with its own close button. The binding is created during
 * construction, as a property initializer, so the child views exist before any setter runs.
 * setLoading and the isFailure setter both write the visibility of the same two blocks, so the
 * most recent call decides what is shown. setLoading reads isFailure so that the content stays
 * hidden after a failure.
 */
package live.vkplay.reward.presentation.howgetpoints.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ui.setDebouncedClickListener
import binding.HowGetPointsHeaderBinding
import live.vkplay.app.R

/**
 * This two-argument constructor matches the one used when the view is declared in XML, and
 * defStyleAttr is fixed at 0.
 */
class HowGetPointsHeader(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: HowGetPointsHeaderBinding = bindViews()

    /**
     * The initial empty value is assigned without running the setter, so the title view keeps the
     * layout's text until the first assignment.
     */
    var title: String = ""
        set(value) {
            field = value

            // The value is passed as the format argument of the how_get_points string resource.
            binding.howGetPointsTitle.text = context.getString(R.string.how_get_points, value)
        }

    var isFailure: Boolean = false
        set(value) {
            field = value

            // True hides both blocks. False shows both, so a later setLoading call is what picks
            // one of them.
            binding.itemHowGetPointsHeaderLoading.isVisible = !value
            binding.itemHowGetPointsHeader.isVisible = !value
        }

    // Inflates the layout into this view and binds its children, failing on the first missing one.
    private fun bindViews(): HowGetPointsHeaderBinding {
        LayoutInflater.from(context).inflate(R.layout.how_get_points_header_layout, this)
        // missingId is moved to each view's ID before that view is looked up, so when a lookup
        // returns null it names that view.
        var missingId = R.id.header_close
        val headerClose = ViewBindings.findChildViewById<ImageView>(this, R.id.header_close)
        if (headerClose != null) {
            missingId = R.id.header_loading_close
            val headerLoadingClose = ViewBindings.findChildViewById<ImageView>(this, R.id.header_loading_close)
            if (headerLoadingClose != null) {
                missingId = R.id.how_get_points_title
                val howGetPointsTitle = ViewBindings.findChildViewById<TextView>(this, R.id.how_get_points_title)
                if (howGetPointsTitle != null) {
                    missingId = R.id.item_how_get_points_header
                    val itemHowGetPointsHeader =
                        ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.item_how_get_points_header)
                    if (itemHowGetPointsHeader != null) {
                        missingId = R.id.item_how_get_points_header_loading
                        val itemHowGetPointsHeaderLoading =
                            ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.item_how_get_points_header_loading)
                        if (itemHowGetPointsHeaderLoading != null) {
                            return HowGetPointsHeaderBinding(
                                this,
                                howGetPointsTitle,
                                itemHowGetPointsHeaderLoading,
                                itemHowGetPointsHeader,
                                headerClose,
                                headerLoadingClose
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is clearer in the
        // exception than a raw integer.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The same callback goes on the close button of both blocks, so closing works whichever block
     * is visible.
     */
    fun setCloseClickListener(onCloseClick: () -> Unit) {
        binding.headerClose.setDebouncedClickListener { onCloseClick() }
        binding.headerLoadingClose.setDebouncedClickListener { onCloseClick() }
    }

    fun setLoading(isLoading: Boolean) {
        binding.itemHowGetPointsHeaderLoading.isVisible = isLoading
        // Example: isLoading false with isFailure true leaves both blocks hidden, and with
        // isFailure false only the content shows.
        binding.itemHowGetPointsHeader.isVisible = !isLoading && !isFailure
    }
}
