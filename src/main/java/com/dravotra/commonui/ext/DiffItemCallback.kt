package com.dravotra.commonui.ext

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback built from functions. Contents compare with equals() and no change gets a
 * payload unless the caller passes its own functions.
 */
fun <T : Any> diffItemCallback(
    areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    areContentsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> ItemsEqual(oldItem, newItem) == true },
    getChangePayload: (oldItem: T, newItem: T) -> Any? = NoChangePayload,
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame(oldItem, newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? = getChangePayload(oldItem, newItem)
}
