/*
 * Lets a caller observe every touch event the list is asked to intercept, without changing the
 * decision. The listener runs first, then RecyclerView's own logic decides.
 */
package live.vkplay.chat.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    var onInterceptTouchEventListener: ((MotionEvent?) -> Unit)? = null

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        onInterceptTouchEventListener?.invoke(e)
        return super.onInterceptTouchEvent(e)
    }
}
