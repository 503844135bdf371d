/*
 * Inflates the LiveStreams layout binding for the lamp streams block, as a function object that
 * takes an inflater and a parent.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LiveStreamsBinding

internal object LampStreamsBindingInflater : (LayoutInflater, ViewGroup) -> LiveStreamsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): LiveStreamsBinding {
        // Passing false leaves attaching the view to the caller.
        return LiveStreamsBinding.inflate(inflater, container, false)
    }
}
