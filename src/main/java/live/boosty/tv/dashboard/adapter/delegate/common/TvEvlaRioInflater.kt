package live.boosty.tv.dashboard.adapter.delegate.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravotra.mvitemplate.databinding.ItemTvRecommendedStreamBinding

object TvEvlaRioInflater : ((LayoutInflater, ViewGroup) -> ItemTvRecommendedStreamBinding) {

    /**
     * Must return the same binding type that TvEvlaRioItemBinder casts itemDelegate.binding
     * to.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemTvRecommendedStreamBinding {
        return ItemTvRecommendedStreamBinding.inflate(inflater, parent)
    }
}
