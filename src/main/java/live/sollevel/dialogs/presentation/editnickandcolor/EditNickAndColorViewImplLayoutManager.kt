package live.sollevel.dialogs.presentation.editnickandcolor

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanCount goes unchanged to GridLayoutManager; the only override is canScrollVertically(), fixed to false.
 */
internal class EditNickAndColorViewImplLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
