/*
 * Supplies a list-adapter delegate that inflates an ItemSolvoZoBinding row and binds nothing to
 * it.
 */
package live.boosty.presentation.dashboard.recommended

import android.view.LayoutInflater
import p3.ItemSolvoZoBinding

/**
 * The predicate accepts only Unit entries, so these rows are chosen by item type alone.
 */
fun evlaRioLoadingDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Unit>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(
    { inflater, parent -> ItemSolvoZoBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is Unit },
    { parent -> LayoutInflater.from(parent.context) },
    {},
)
