/*
 * Shorthand builders for dashboard intents. Each takes the position first and passes it on in the
 * order its intent's constructor expects.
 */
package live.sollevel.dashboard.domain.store

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.ButtonType
import live.sollevel.models.domain.dashboard.DashboardCategory
import live.sollevel.models.domain.record.Record

/**
 * The intent constructor takes the id before the position; all other arguments pass through
 * unchanged, and the same holds for the two builders below.
 */
internal fun AddCategories(position: Int, id: String, title: String?, expandable: Boolean, categories: List<DashboardCategory>, url: String, showAllLink: String?) =
    DashboardStoreFactory.DashboardIntent.AddCategories(id, position, title, expandable, categories, url, showAllLink)

internal fun AddRecords(position: Int, id: String, title: String?, expandable: Boolean, records: List<Record>, url: String, showAllLink: String?) =
    DashboardStoreFactory.DashboardIntent.AddRecords(id, position, title, expandable, records, url, showAllLink)

internal fun AddStreams(position: Int, id: String, title: String?, expandable: Boolean, streams: List<Blog>, url: String, showAllLink: String?) =
    DashboardStoreFactory.DashboardIntent.AddStreams(id, position, title, expandable, streams, url, showAllLink)

/**
 * Here the position stays first, and the filters are copied into a new ArrayList, so adding to or
 * removing from the caller's list later does not change the intent.
 */
internal fun AddTopButtons(position: Int, id: String, topFilters: List<ButtonType>) =
    DashboardStoreFactory.DashboardIntent.AddTopButtons(position, id, ArrayList(topFilters))
