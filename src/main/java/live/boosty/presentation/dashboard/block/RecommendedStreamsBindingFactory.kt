/*
 * Inflates the LiveStreamsBinding layout for the recommended-streams block from an inflater and a
 * parent view group, exposed as a plain two-argument function.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LiveStreamsBinding

internal class RecommendedStreamsBindingFactory : Function2<LayoutInflater, ViewGroup, LiveStreamsBinding> {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): LiveStreamsBinding {
        return LiveStreamsBinding.inflate(inflater, viewGroup)
    }

    companion object {

        /**
         * The factory holds no state, so this one instance serves every call.
         */
        val instance: Function2<LayoutInflater, ViewGroup, LiveStreamsBinding> =
            RecommendedStreamsBindingFactory()
    }
}
