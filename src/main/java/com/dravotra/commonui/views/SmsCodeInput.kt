/*
 * Collects a six-digit code from the soft keyboard and shows one cell per digit. The layout
 * reports itself as a text editor and hands the keyboard an SmsInputConnection, which turns digit,
 * delete and enter presses into edits of enteredCode. Every change is cut to six characters,
 * reported to onChangeListener with a completeness flag, and pushed to the cells by updateChildren
 * along with incorrect. Enabling controls focusability, focus changes call InputUtils, and
 * SavedState keeps the code across recreation.
 */
package com.dravotra.commonui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateMarginsRelative
import live.vkplay.app.R
import n2.Styleable
import p2.InputUtils

private const val SMS_CODE_LENGTH = 6

class SmsCodeInput(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var onChangeListener: ((String, Boolean) -> Unit)? = null

    var incorrect: Boolean = false
        set(value) {
            field = value
            updateChildren()
        }

    /**
     * Extra characters are dropped, so assigning "1234567" stores "123456" and calls the listener
     * with ("123456", true); assigning an equal value does nothing.
     */
    var enteredCode: String = ""
        set(value) {
            val newEnteredCode = value.take(SMS_CODE_LENGTH)
            if (field != newEnteredCode) {
                field = newEnteredCode
                onChangeListener?.invoke(newEnteredCode, newEnteredCode.length == SMS_CODE_LENGTH)
                updateChildren()
            }
        }

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(
            attrs,
            Styleable.SmsCodeInput
        ).run {
            // Index 0 is the enabled flag; it goes through the setEnabled override, which sets the
            // initial focusability while no cells exist yet.
            isEnabled = getBoolean(0, true)
            recycle()
        }

        // Builds six cells of equal width through weight 1; each cell except the last gets the
        // common padding as its end margin.
        repeat(SMS_CODE_LENGTH) { index ->
            val characterView = ActionDelegate(context)

            val height = characterView.resources.getDimensionPixelOffset(R.dimen.sms_code_character_height)
            val marginEnd =
                if (index < SMS_CODE_LENGTH - 1) characterView.resources.getDimensionPixelOffset(R.dimen.common_padding)
                else 0

            characterView.isSelected = index == enteredCode.length

            characterView.layoutParams = LayoutParams(0, height).apply {
                weight = 1f
                updateMarginsRelative(marginStart, topMargin, marginEnd, bottomMargin)
            }

            addView(characterView)
        }
    }

    private fun updateChildren() {
        children.filterIsInstance<ActionDelegate>().forEachIndexed { index, child ->
            child.text = enteredCode.getOrNull(index)?.toString()
            // Highlights the cell where the next digit goes; once all six are entered, or while
            // disabled, no cell is selected.
            child.isSelected = isEnabled && index == enteredCode.length
            child.incorrect = incorrect
        }
    }

    override fun setEnabled(enabled: Boolean) {
        val wasDisabled = !isEnabled

        super.setEnabled(enabled)

        isFocusable = enabled
        isFocusableInTouchMode = enabled

        updateChildren()

        // Focus is requested only when switching from disabled to enabled, and onFocusChanged then
        // calls showKeyboard.
        if (enabled && wasDisabled) {
            requestFocus()
        }
    }

    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE

        return SmsInputConnection()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A press is consumed once focus is taken; a disabled layout is not focusable, so the
        // event falls through to default handling.
        if (event.action == MotionEvent.ACTION_DOWN && requestFocus()) {
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        if (gainFocus) {
            InputUtils.showKeyboard(this)
        } else {
            InputUtils.hideKeyboard(this)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), enteredCode)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Assigning through the setter refreshes the cells and notifies the listener when the
        // restored code differs.
        enteredCode = state.enteredCode
    }

    inner class SmsInputConnection : BaseInputConnection(this@SmsCodeInput, false) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (isEnabled) {
                // Keeps all but the last beforeLength characters, so "1234" with 1 gives "123";
                // asking for more than are present gives an empty range and an empty code.
                val newEnteredCode = enteredCode.slice((0..<enteredCode.length - beforeLength))
                enteredCode = newEnteredCode
            }
            return true
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // Only key-down events act, so each press edits once; every event is reported as
            // handled.
            if (isEnabled && event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                        // Once six digits are present, the setter's truncation leaves the value
                        // unchanged and nothing happens.
                        enteredCode += event.keyCharacterMap.getNumber(event.keyCode)
                    }
                    KeyEvent.KEYCODE_DEL -> {
                        deleteSurroundingText(1, 0)
                    }
                    KeyEvent.KEYCODE_ENTER -> {
                        InputUtils.hideKeyboard(this@SmsCodeInput)
                    }
                }
            }
            return true
        }
    }

    internal data class SavedState(
        val superState: Parcelable?,
        val enteredCode: String
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the parcelable first and then the string; createFromParcel reads them back in
            // the same order.
            out.writeParcelable(superState, flags)
            out.writeString(enteredCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        internal class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                val superState = parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)
                return SavedState(
                    superState,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
