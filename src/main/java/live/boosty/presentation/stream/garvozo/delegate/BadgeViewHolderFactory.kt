/*
 * Inflates the badge layout against parent without attaching it, and wraps the resulting root view
 * in ItemViewerInfoBadgeBinding.
 */
package live.boosty.presentation.stream.garvozo.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import databinding.ItemViewerInfoBadgeBinding
import live.vkplay.app.R

internal object BadgeViewHolderFactory :
    (LayoutInflater, ViewGroup) -> ItemViewerInfoBadgeBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewerInfoBadgeBinding {
        val view: View? = layoutInflater.inflate(R.layout.item_viewer_info_badge, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be an ImageView; any other view type throws ClassCastException
        // here.
        return ItemViewerInfoBadgeBinding(view as ImageView)
    }
}
