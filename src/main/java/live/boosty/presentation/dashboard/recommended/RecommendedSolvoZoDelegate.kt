package live.boosty.presentation.dashboard.recommended

import android.view.LayoutInflater
import p3.ItemSolvoZoBinding

/**
 * Any Unit item renders as a loading row; nothing is bound.
 */
fun evlaRioLoadingDelegate(): yc.b_2<List<Unit>> = zc.b_2(
    { inflater, parent -> ItemSolvoZoBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is Unit },
    {},
    { parent -> LayoutInflater.from(parent.context) },
)
