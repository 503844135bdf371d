package widgets

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** An image span over an animated drawable (an animated smile in the chat input). */
class AnimatedDrawableSpan(drawable: Drawable) : ImageSpan(drawable)

/** Hands the last visible position to onScrolled after every scroll of the list. */
class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onScrolled: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrolled(layoutManager.findLastVisibleItemPosition())
    }
}
