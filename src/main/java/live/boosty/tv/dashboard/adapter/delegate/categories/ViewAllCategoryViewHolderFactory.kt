/*
 * Inflates the view-all item layout without attaching it to the parent and wraps its root in the
 * generated binding. The root must be a FrameLayout.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import databinding.ItemTvCategoryViewAllBinding
import live.vkplay.app.R

private object ViewAllCategoryViewHolderFactory : (
    LayoutInflater,
    ViewGroup
) -> ItemTvCategoryViewAllBinding {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): ItemTvCategoryViewAllBinding {
        // Passing false leaves adding the view to the parent to the caller. A null result becomes
        // a NullPointerException named rootView.
        val view = inflater.inflate(
            R.layout.item_tv_category_view_all,
            viewGroup,
            false
        ) ?: throw NullPointerException("rootView")
        // A root of any other view type fails here with ClassCastException.
        return ItemTvCategoryViewAllBinding(view as FrameLayout)
    }
}
