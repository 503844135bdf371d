/*
 * RecyclerView that reports every intercepted touch event to an optional listener before normal
 * interception runs.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView @JvmOverloads constructor(context: Context, set: AttributeSet?, defStyleAttr: Int = 0) :
    RecyclerView(context, set, defStyleAttr) {

    var onInterceptTouchEventListener: ((MotionEvent) -> Unit)? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // The listener only observes; the result is always super's.
        onInterceptTouchEventListener?.invoke(e)
        return super.onInterceptTouchEvent(e)
    }
}
