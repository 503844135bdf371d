/*
 * Inflates the recommended-stream item layout without attaching it to the parent, because
 * RecyclerView attaches item views itself.
 */
package live.boosty.presentation.dashboard.lampStream

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemRecommendedStreamBinding

internal object LampStreamViewInflater : (LayoutInflater, ViewGroup) -> ItemRecommendedStreamBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemRecommendedStreamBinding {
        return ItemRecommendedStreamBinding.inflate(inflater, parent, false)
    }
}
