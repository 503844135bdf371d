/*
 * Builds a DiffUtil callback that treats two Blog values as the same row when their ids are equal.
 */
package live.boosty.presentation.dashboard

import androidx.recyclerview.widget.DiffUtil

import com.dravotra.commonui.ext.diffItemCallback

import live.sollevel.models.domain.dashboard.Blog

fun blogItemCallback(): DiffUtil.ItemCallback<Blog> = diffItemCallback<Blog>(
    areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
)
