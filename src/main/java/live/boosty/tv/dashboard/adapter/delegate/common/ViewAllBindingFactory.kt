/*
 * Returns a layout inflater built from the parent view group's context, typed as Any.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewAllBindingFactory : (ViewGroup) -> Any {

    override fun invoke(parent: ViewGroup): Any {
        return LayoutInflater.from(parent.context)
    }
}
