package app.viewmodel

import androidx.savedstate.SavedStateRegistry
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.arkivanov.mvikotlin.core.store.Store

public class StoreStateSaver(
  @JvmField val store: StoreRegistry
) : SavedStateRegistry.StateSaveable {
  /**
   * Each registered store becomes one bundle entry, keyed by the first part of its registry entry.
   */
  override fun saveState(): Bundle =
    store.stores.map { (savedStore, entry) ->
      // the second part of each entry turns its store into the parcelable to save under the first part
      @Suppress("UNCHECKED_CAST")
      val save = entry.second as Store<*, *, *>.() -> Parcelable
      entry.first to savedStore.save()
    }.toTypedArray().let { args -> bundleOf(*args) }
}
