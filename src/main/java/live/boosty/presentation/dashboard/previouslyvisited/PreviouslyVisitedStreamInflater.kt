/*
 * Inflates the recommended stream item layout into its view binding.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemRecommendedStreamBinding

internal class PreviouslyVisitedStreamInflater : Function2<LayoutInflater, ViewGroup, ItemRecommendedStreamBinding> {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRecommendedStreamBinding {
        // Passing false keeps the new view unattached. The parent only supplies layout params, and
        // the adapter attaches the view later.
        return ItemRecommendedStreamBinding.inflate(layoutInflater, parent, false)
    }
}
