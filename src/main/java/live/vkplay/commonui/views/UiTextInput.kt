/*
 * A framed text field container, themed with UiTextInputTheme, that wraps an EditText from its
 * layout or XML children. It turns four flags (restricted, filled, incorrect and focused) into
 * custom drawable states so the background selector can restyle the frame, and it refreshes the
 * drawable state whenever one changes. Filled follows the EditText's text through a TextWatcher,
 * while focused, incorrect and restricted are set by the caller. The EditText's focus events are
 * only forwarded to the listener given to setOnFocusChangeListener. Enabled state and the loading
 * swap are passed on to the captured EditText.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import live.vkplay.app.R

class UiTextInput(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    ContextThemeWrapper(context, R.style.UiTextInputTheme),
    attrs,
    DEFAULT_FLAGS,
) {
    private var focusChangeListener: OnFocusChangeListener? = null
    /**
     * The last EditText added as a child. While it is null, setEnabled and setLoading change only
     * the container.
     */
    private var editText: EditText? = null

    private val progress: ProgressBar by lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.progress)!! }
    private var filled: Boolean = false

    private var incorrect = false

    private var focused = false

    private var restricted = false

    init {
        inflate(context, R.layout.ui_text_input, this)
        context.withStyledAttributes(
            attrs,
            R.styleable.UiTextInput,
        ) {
            // Index 1 is android:background, index 0 is android:enabled
            setBackgroundResource(
                getResourceId(
                    1,
                    R.drawable.text_input_ui_background,
                ),
            )
            // This goes through the overridden setEnabled, so an EditText already added during
            // inflate gets the same value.
            isEnabled = getBoolean(0, true)
        }
        progress.isVisible = false
    }

    private fun setFilled(value: Boolean) {
        filled = value
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for four slots beyond the caller's extraSpace and fills the four just before that
        // reserved tail; with extraSpace 0 they are the last four indices. A negated id fills a
        // slot without matching any positive selector entry.
        val drawableState = super.onCreateDrawableState(extraSpace + 4)
        drawableState[drawableState.size - 4 - extraSpace] = if (restricted) {
            R.attr.state_restricted
        } else {
            -R.attr.state_restricted
        }
        drawableState[drawableState.size - 3 - extraSpace] = if (filled) {
            R.attr.state_filled
        } else {
            -R.attr.state_filled
        }
        drawableState[drawableState.size - 2 - extraSpace] = if (incorrect) {
            R.attr.state_incorrect
        } else {
            -R.attr.state_incorrect
        }
        drawableState[drawableState.size - 1 - extraSpace] = if (focused) {
            android.R.attr.state_focused
        } else {
            -android.R.attr.state_focused
        }
        return drawableState
    }

    /**
     * Called for every child added, including those from inflate. Each EditText becomes the
     * tracked one and gets the listeners, so a second one replaces the first as the target.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is EditText) {
            editText = child
            child.isEnabled = isEnabled
            // The focused flag is set here from the child's current focus, but later focus changes
            // do not update it; only setEditTextFocused does.
            setEditTextFocused(child.isFocused)
            child.setOnFocusChangeListener { view, focused -> focusChangeListener?.onFocusChange(view, focused) }
            child.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        setFilled(!s.isNullOrEmpty())
                    }
                },
            )
            // The watcher fires only on later edits, so the current text sets the initial filled
            // flag.
            setFilled(!child.text.isNullOrEmpty())
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.isEnabled = enabled
    }

    /**
     * Does not call super, so the container's own focus changes reach no listener. The stored
     * listener hears the EditText's focus changes instead.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    fun setEditTextFocused(value: Boolean) {
        focused = value
        refreshDrawableState()
    }

    fun setIncorrect(incorrect: Boolean) {
        this.incorrect = incorrect
        refreshDrawableState()
    }

    fun setRestricted(restricted: Boolean) {
        this.restricted = restricted
        refreshDrawableState()
    }

    /**
     * Loading hides the EditText and shows the progress bar in its place, and turning it off swaps
     * them back.
     */
    fun setLoading(loading: Boolean) {
        editText?.isVisible = !loading
        progress.isVisible = loading
    }

    private companion object {
        const val DEFAULT_FLAGS = 0
    }
}
