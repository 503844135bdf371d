/*
 * Builds a DiffUtil callback for dashboard blocks that matches headings by title and every other
 * block by its concrete class.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.DiffUtil

import com.dravotra.commonui.ext.diffItemCallback

import live.sollevel.models.domain.dashboard.DashboardBlock

fun dashboardBlockItemCallback(): DiffUtil.ItemCallback<DashboardBlock> = diffItemCallback<DashboardBlock>(
    areItemsTheSame = { oldItem, newItem ->
        if (oldItem is DashboardBlock.Heading && newItem is DashboardBlock.Heading) {
            oldItem.title == newItem.title
        } else {
            // Any pair that is not two headings matches on runtime class alone, so a Heading and a
            // non-Heading never match.
            oldItem::class.java == newItem::class.java
        }
    },
    getChangePayload = { _, _ -> }
)
