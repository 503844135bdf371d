/*
 * Inflates the LampStreamsLoading layout binding from an inflater and a parent, for the lamp
 * streams loading placeholder.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LampStreamsLoadingBinding

internal object LampStreamsLoadingBindingInflater : (LayoutInflater, ViewGroup) -> LampStreamsLoadingBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): LampStreamsLoadingBinding {
        // False defers attaching the view to the parent.
        return LampStreamsLoadingBinding.inflate(inflater, container, false)
    }
}
