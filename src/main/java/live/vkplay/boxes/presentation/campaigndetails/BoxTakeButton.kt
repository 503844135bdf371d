/*
 * Wraps an inner button and a progress bar into one control whose look follows one of three
 * states. Both setState and the onClickAction setter go through updateLoadingState. That method
 * toggles the spinner, hides the label and icon while loading, and rebinds a debounced click
 * handler. Clicks reach callers only through onClickAction. The child views are looked up lazily
 * and must only be read after the constructor's inflate has run.
 */
package live.vkplay.boxes.presentation.campaigndetails

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dravotra.commonui.views.ActionState as BoxTakeState
import live.vkplay.boxes.R
import live.vkplay.commonui.views.UiButton
import live.vkplay.commonui.views.UiProgressBar
import app.ui.setDebouncedClickListener

class BoxTakeButton(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Looked up on first use; the !! throws if the inflated content has no view with this id.
     */
    private val buttonLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        findViewById<UiButton>(R.id.button)!!
    }
    private val progressLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        findViewById<UiProgressBar>(R.id.progress)!!
    }

    private val buttonView: UiButton
        by buttonLazy

    private val progressBar: UiProgressBar
        by progressLazy

    // The attribute at index 2 holds the button text.
    private val buttonText = try {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BoxTakeButton, defaultValue, defaultValue)
        attributes.getString(2)
            .also { attributes.recycle() }
    } catch (error: RuntimeException) {
        // A RuntimeException while reading the attributes leaves the label null instead of failing
        // construction.
        null
    }

    var onClickAction: (() -> Unit)? = null
        set(value) {
            field = value
            // Reads the current enabled and loading state back from the views, so assigning an
            // action rebinds the handler without changing what is shown.
            val isEnabled = buttonView.isEnabled
            val isLoading = progressBar.isVisible
            updateLoadingState(isEnabled, isLoading)
        }

    init {
        // Runs after the property initializers, and only the lazy lookups depend on it, so
        // buttonView and progressBar must not be read before this line.
        inflate(context, 2131623980, this)
    }

    override fun setBackgroundTintList(bg: ColorStateList?) {
        buttonView.backgroundTintList = bg
    }

    /**
     * Listeners set on the outer view are dropped; callers must assign onClickAction instead.
     */
    override fun setOnClickListener(l: View.OnClickListener?) = Unit

    override fun setEnabled(enabled: Boolean) {
        buttonView.isEnabled = enabled
    }

    fun setState(state: BoxTakeState) {
        val (isEnabled, isLoading) = when (state) {
            BoxTakeState.AVAILABLE -> true to false
            // In progress keeps the button enabled but shows the spinner, and the click handler
            // ignores taps while loading.
            BoxTakeState.IN_PROGRESS -> true to true
            BoxTakeState.NOT_AVAILABLE -> false to false
        }
        updateLoadingState(isEnabled = isEnabled, isLoading = isLoading)
    }

    private fun updateLoadingState(isEnabled: Boolean, isLoading: Boolean) {
        progressBar.isVisible = isLoading
        buttonView.apply {
            this.isEnabled = isEnabled
            text = if (isLoading) null else buttonText
            // The icon is made fully transparent rather than removed, so it still takes up its
            // space while the spinner shows.
            icon?.alpha = if (isLoading) 0 else 255
            // The handler is replaced on every update and captures this call's isLoading, while
            // onClickAction itself is read at click time.
            setDebouncedClickListener(clickListener = {
                if (!isLoading) this@BoxTakeButton.onClickAction?.invoke()
            })
        }
    }

    private companion object {
        /**
         * Passing zero for both defStyleAttr and defStyleRes applies no default style.
         */
        const val defaultValue: Int = 0
    }
}
