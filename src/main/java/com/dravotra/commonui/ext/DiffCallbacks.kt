package com.dravotra.commonui.ext

import androidx.recyclerview.widget.DiffUtil

/** [diffItemCallback] as the loading adapters call it: `DiffCallbacks.create(areItemsTheSame = ...)`. */
object DiffCallbacks {
    fun <T : Any> create(areItemsTheSame: (oldItem: T, newItem: T) -> Boolean): DiffUtil.ItemCallback<T> =
        diffItemCallback(areItemsTheSame)
}
