/*
 * Obtains a LayoutInflater from the parent view's context.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

internal object OftenStreamsBindingFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
