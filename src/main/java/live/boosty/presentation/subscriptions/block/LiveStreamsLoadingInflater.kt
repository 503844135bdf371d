/*
 * Inflates the loading block's binding without attaching it to the parent, so the list attaches
 * it. It is passed to the delegate as its viewBinding.
 */
package live.boosty.presentation.subscriptions.block

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LiveStreamsLoadingBlockBinding

internal object LiveStreamsLoadingInflater : Function2<LayoutInflater, ViewGroup, LiveStreamsLoadingBlockBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): LiveStreamsLoadingBlockBinding {
        return LiveStreamsLoadingBlockBinding.inflate(layoutInflater, parent, false)
    }
}
