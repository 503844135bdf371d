package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

// Supplies the layout inflater from which the item's view binding is created.
object RecentReleasesViewBindingFactory : (ViewGroup) -> LayoutInflater {
    /**
     * Uses the parent's context, so inflated views pick up its theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
