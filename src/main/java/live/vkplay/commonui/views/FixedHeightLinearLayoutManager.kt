/*
 * A vertical linear layout manager that always reports the height given at construction.
 */
package live.vkplay.commonui.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedHeightLinearLayoutManager(context: Context?, private val fixedHeight: Int) :
    LinearLayoutManager(context, VERTICAL, false) {

    /**
     * With auto-measure off, RecyclerView calls the onMeasure override below instead of measuring
     * its children.
     */
    override fun isAutoMeasureEnabled() = false

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        setMeasuredDimension(widthSpec, fixedHeight)
    }
}
