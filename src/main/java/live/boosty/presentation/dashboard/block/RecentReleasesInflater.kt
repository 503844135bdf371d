/*
 * Creates the loaded recent-releases block's binding from the given inflater and parent;
 * RecentReleasesDelegate then uses its root as the list.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LiveStreamsBinding

internal object RecentReleasesInflater : (LayoutInflater, ViewGroup) -> LiveStreamsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): LiveStreamsBinding {
        return LiveStreamsBinding.inflate(inflater, parent)
    }
}
