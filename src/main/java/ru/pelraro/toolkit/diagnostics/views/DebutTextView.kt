/*
 * AppCompatTextView that writes focus, selection, alpha, visibility and text changes to
 * DebugTrace. Alpha and visibility are logged before the super call, tagged with the view's
 * resource entry name and current text. The other hooks log after the change is applied, and
 * setSelected records a trace instead of a value.
 */
package ru.pelraro.toolkit.diagnostics.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import debug.DebugTrace

class DebutTextView(context: Context, attrs: AttributeSet, defStyle: Int)
    : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Two-argument constructor for XML inflation, defaulting to the platform textViewStyle
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, android.R.attr.textViewStyle)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        DebugTrace.log("focused = $focused")
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        DebugTrace.log("hasWindowFocus = $hasWindowFocus")
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        DebugTrace.trace()
    }

    override fun setAlpha(alpha: Float) {
        // getResourceEntryName throws Resources.NotFoundException when the view's id is not a
        // resource, for example NO_ID.
        DebugTrace.logFormat("id/%s (%s).alpha = %.2f", resources.getResourceEntryName(id), text, alpha)
        super.setAlpha(alpha)
    }

    override fun setVisibility(visibility: Int) {
        DebugTrace.logFormat("id/%s (%s).visibility = %d", resources.getResourceEntryName(id), text, visibility)
        super.setVisibility(visibility)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Logs the selection state after the text is replaced, not the new text.
        DebugTrace.log("isSelected = $isSelected")
    }
}
