/*
 * Adapter for the loading rows of the live stream list, with one delegate that inflates, builds
 * and binds each ItemLoadingType row through the LiveSolvoZo objects.
 */
package live.boosty.presentation.dashboard.live

import com.dravotra.commonui.ext.diffItemCallback
import g3.LiveSolvoZoBinding
import live.boosty.presentation.dashboard.ItemLoadingType
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Items count as the same only when they are the same instance, so an equal but newly created item
 * is diffed as a different item.
 */
class LiveStreamsLoadingAdapter : AsyncListDifferDelegationAdapter<ItemLoadingType>(
  diffItemCallback({ old: ItemLoadingType, new: ItemLoadingType -> old === new }),
) {

  init {
    // The predicate accepts every item in the list.
    delegatesManager.addDelegate(
      adapterDelegateViewBinding<ItemLoadingType, ItemLoadingType, LiveSolvoZoBinding>(
        LiveSolvoZoBindingFactory,
        { item, _, _ -> item is ItemLoadingType },
        LiveSolvoZoInflater,
        LiveSolvoZoBinder,
      ),
    )
  }
}
