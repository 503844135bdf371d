/*
 * Inflates the LampStreamsLoadingBinding placeholder layout from an inflater and a parent view
 * group. It is exposed as a plain two-argument function backed by one stateless shared instance.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LampStreamsLoadingBinding

internal class RecommendedStreamsLoadingBindingFactory : Function2<LayoutInflater, ViewGroup, LampStreamsLoadingBinding> {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): LampStreamsLoadingBinding {
        return LampStreamsLoadingBinding.inflate(inflater, viewGroup)
    }

    companion object {

        val instance: Function2<LayoutInflater, ViewGroup, LampStreamsLoadingBinding> =
            RecommendedStreamsLoadingBindingFactory()
    }
}
