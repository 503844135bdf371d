/*
 * Footer view that inflates its own layout and toggles between a shimmer placeholder while loading
 * and a button once loaded. The binding is built during construction, before any setter can run.
 * setLoading and the isFailure setter both write the visibility of the same two children, and
 * setLoading checks isFailure so the button stays hidden after a failure.
 */
package live.vkplay.reward.presentation.howgetpoints.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ui.setDebouncedClickListener
import rewardbinding.HowGetPointsItsClearBinding
import live.vkplay.app.R
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.UiButton

class HowGetPointsItsClear(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: HowGetPointsItsClearBinding = bindViews()

    var isFailure: Boolean = false
        set(value) {
            // True hides both the shimmer and the button. False shows both until setLoading picks
            // one.
            field = value

            binding.itemHowGetPointsItsClearLoading.isVisible = !value
            binding.howGetPointsButton.isVisible = !value
        }

    // Inflates the layout into this view and binds its children, failing on the first missing one.
    private fun bindViews(): HowGetPointsItsClearBinding {
        LayoutInflater.from(context).inflate(R.layout.how_get_points_its_clear_layout, this)
        // missingId is updated before each lookup, so the exception names the first view that was
        // not found.
        var missingId = R.id.how_get_points_button
        val howGetPointsButton = ViewBindings.findChildViewById<UiButton>(this, R.id.how_get_points_button)
        if (howGetPointsButton != null) {
            missingId = R.id.item_how_get_points_its_clear_loading
            val itemHowGetPointsItsClearLoading =
                ViewBindings.findChildViewById<ShimmerLayout>(this, R.id.item_how_get_points_its_clear_loading)
            if (itemHowGetPointsItsClearLoading != null) {
                return HowGetPointsItsClearBinding(this, itemHowGetPointsItsClearLoading, howGetPointsButton)
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The callback goes on the main button, which is the only clickable child bound here.
     */
    fun setCloseClickListener(onCloseClick: () -> Unit) {
        binding.howGetPointsButton.setDebouncedClickListener { onCloseClick() }
    }

    fun setLoading(isLoading: Boolean) {
        binding.itemHowGetPointsItsClearLoading.isVisible = isLoading
        // Example: setLoading(false) shows the button only when isFailure is false.
        binding.howGetPointsButton.isVisible = !isLoading && !isFailure
    }
}
