/*
 * Gets a LayoutInflater from the parent's context, so inflated views use that context's theme and
 * resources.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LampStreamsViewBindingFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(container: ViewGroup): LayoutInflater {
        return LayoutInflater.from(container.context)
    }
}
