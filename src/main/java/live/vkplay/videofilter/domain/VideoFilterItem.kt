/*
 * Contract for filter entries: parcelable, each exposing an integer _itemType.
 */
package live.vkplay.videofilter.domain

import android.os.Parcelable

interface VideoFilterItem : Parcelable {
    @Suppress("PropertyName")
    val _itemType: Int
}
