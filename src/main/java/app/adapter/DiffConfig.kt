package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.createDiffItemCallback

/** The item callback of a list adapter whose items are the same when [itemsTheSame] says so and whose contents compare by equals. */
fun <T> diffConfig(itemsTheSame: (T, T) -> Boolean): DiffUtil.ItemCallback<T> =
    createDiffItemCallback(itemsTheSame)
