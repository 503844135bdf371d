/*
 * A RecyclerView that passes every touch event checked for interception to an optional listener
 * first, then leaves the decision to the standard RecyclerView logic.
 */
package live.vkplay.chat.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class ChatRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    var onInterceptTouchEventListener: ((MotionEvent) -> Unit)? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        onInterceptTouchEventListener?.invoke(e)
        return super.onInterceptTouchEvent(e)
    }
}
