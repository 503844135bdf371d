package live.sollevel.dialogs.presentation.editnickandcolor

import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanCount goes unchanged to GridLayoutManager; the only override is g(), fixed to false.
 */
internal class EditNickAndColorViewImplLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {
    override fun g(): Boolean = false
}
