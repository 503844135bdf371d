/*
 * Gives the badge delegate a LayoutInflater made from the parent's context, so inflation uses that
 * context's resources and theme.
 */
package live.boosty.presentation.stream.garvozo.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal object BadgeItemViewBindingFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
