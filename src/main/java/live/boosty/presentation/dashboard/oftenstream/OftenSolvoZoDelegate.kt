/*
 * Builds the list delegate for loading rows; each Unit entry inflates the loading layout and has
 * no data to bind.
 */
package live.boosty.presentation.dashboard.oftenstream

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemDashboardOftenStreamLoadingBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

internal fun oftenSolvoZoDelegate(): AdapterDelegate<List<Unit>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        ItemDashboardOftenStreamLoadingBinding.inflate(layoutInflater, parent, false)
    },
    { item: Unit, _: List<Unit>, _: Int -> item is Unit },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    { },
)
