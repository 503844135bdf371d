package app.stickyheader

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import live.vkplay.app.R

class SpacingItemDecoration @JvmOverloads constructor(
    private val orientation: Orientation,
    @DimenRes private val spacingDimension: Int = R.dimen.common_padding,
) : RecyclerView.ItemDecoration() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Spacing goes between items only: the first item and views with no position get none.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        val spacing = parent.resources.getDimensionPixelSize(spacingDimension)
        when (orientation) {
            Orientation.VERTICAL -> outRect.top = spacing
            Orientation.HORIZONTAL -> outRect.left = spacing
        }
    }
}
