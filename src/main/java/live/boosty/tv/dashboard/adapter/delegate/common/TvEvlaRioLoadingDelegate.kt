/*
 * Delegate for Unit list items: it inflates the loading-stream layout without attaching it and
 * binds no data.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.TvCommonStreamLoadingBinding

fun tvEvlaRioLoadingDelegate() =
    adapterDelegateViewBinding<Unit, Unit, TvCommonStreamLoadingBinding>(
        { layoutInflater, parent -> TvCommonStreamLoadingBinding.inflate(layoutInflater, parent, false) }
    ) {}
