/*
 * Creates the loading-state binding of the recent-releases block from the given inflater and
 * parent, for the loading configuration to fill.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LampStreamsLoadingBinding

internal object RecentReleasesLoadingInflater : (LayoutInflater,
        ViewGroup) -> LampStreamsLoadingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): LampStreamsLoadingBinding {
        return LampStreamsLoadingBinding.inflate(inflater, parent)
    }
}
