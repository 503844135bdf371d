/*
 * Bundles what playback starts from: a content type and blog, always set, and a record and moment
 * that may be null.
 */
package playback

import content.ContentType
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.moment.Moment
import live.sollevel.models.domain.record.Record

data class PlayStreamArgs(
    @JvmField val type: ContentType,
    @JvmField val blog: Blog,
    @JvmField val record: Record?,
    @JvmField val moment: Moment?,
)
