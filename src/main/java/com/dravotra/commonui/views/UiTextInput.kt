/*
 * Wraps an EditText child in a themed horizontal layout whose background reacts to the input's
 * state. Four flags (restricted, filled, incorrect and the inner field's focus) each call
 * refreshDrawableState when set, and onCreateDrawableState turns them into drawable states for the
 * background selector. onViewAdded adopts an added EditText, keeps its enabled flag in step, and
 * tracks its focus and emptiness through listeners.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import live.vkplay.app.R
import n2.Styleable

class UiTextInput : LinearLayout {

    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Set by onViewAdded to the most recently added EditText child; null until one is added.
     */
    var editText: EditText? = null

    var incorrect: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    var editTextFocused: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    /**
     * Changed only from the EditText's text, never by callers.
     */
    private var filled: Boolean = false
        set(newValue) {
            field = newValue
            refreshDrawableState()
        }

    var restricted: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        ContextThemeWrapper(context, R.style.UiTextInputTheme),
        attrs,
        defStyle
    ) {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(
            attrs,
            Styleable.UiTextInput
        ).apply {
            // Index 1 selects the background, falling back to text_input_ui_background; index 0 is
            // the enabled flag, assigned while editText is still null.
            val backgroundResId = getResourceId(
                1,
                R.drawable.text_input_ui_background
            )
            isEnabled = getBoolean(0, true)
            setBackgroundResource(backgroundResId)
            recycle()
        }
    }

    // Custom states are written into the extra slots at the end of the inherited state array
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Requests four more slots than the caller; with three base states and extraSpace 0 the
        // array has seven entries, and indices 3 to 6 take restricted, filled, incorrect and
        // focused.
        val drawableState = super.onCreateDrawableState(extraSpace + 4)

        // When a flag is off the negated attribute id is written, so a selector item that requires
        // that state does not match.
        val restrictedState =
            if (restricted) R.attr.state_restricted else -R.attr.state_restricted
        val filledState = if (filled) R.attr.state_filled else -R.attr.state_filled
        val incorrectState =
            if (incorrect) R.attr.state_incorrect else -R.attr.state_incorrect
        val itemFocusedState =
            if (editTextFocused) android.R.attr.state_focused else -android.R.attr.state_focused

        drawableState[drawableState.size - extraSpace - 4] = restrictedState
        drawableState[drawableState.size - extraSpace - 3] = filledState
        drawableState[drawableState.size - extraSpace - 2] = incorrectState
        drawableState[drawableState.size - extraSpace - 1] = itemFocusedState

        return drawableState
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        if (child is EditText) {
            child.isEnabled = isEnabled
            editText = child
            editTextFocused = child.isFocused
            // Replaces any focus listener already set on the EditText; outside listeners are
            // reached through setOnFocusChangeListener instead.
            child.onFocusChangeListener = FocusListener(this)
            child.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    filled = editable != null && editable.isNotEmpty()
                }
            })
            filled = !child.text.isNullOrEmpty()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Null-safe because it can run before any child is added, as it does from the constructor.
        editText?.isEnabled = enabled
    }

    // The listener is not attached to this view; it is notified when the inner EditText changes focus
    override fun setOnFocusChangeListener(focusChangeListener: OnFocusChangeListener?) {
        this.focusChangeListener = focusChangeListener
    }

    private class FocusListener(val uiTextInput: UiTextInput) :
        OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            uiTextInput.editTextFocused = hasFocus
            // The view passed on is the EditText, not this layout.
            uiTextInput.focusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
