/*
 * Inflates the loading row's binding without attaching it to the parent, because RecyclerView
 * attaches item views itself.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

import databinding.LampStreamsLoadingBinding

internal object OftenStreamsLoadingInflater : (LayoutInflater, ViewGroup) -> LampStreamsLoadingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        LampStreamsLoadingBinding.inflate(inflater, parent, false)
}
