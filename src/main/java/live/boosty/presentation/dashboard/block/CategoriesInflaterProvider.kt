/*
 * Supplies the LayoutInflater for the categories block from the parent view's context.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

object CategoriesInflaterProvider : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
