/*
 * Obtains a LayoutInflater from the parent's context, so inflated views use that context's
 * resources.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import android.view.LayoutInflater
import android.view.ViewGroup

private object ViewAllCategoryBindingFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
