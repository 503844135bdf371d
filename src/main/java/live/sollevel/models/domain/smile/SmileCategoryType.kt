/*
 * Names the kinds of smile group: recent, search results, global, or one author's group, which
 * carries that author's avatar URL and name.
 */
package live.sollevel.models.domain.smile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SmileCategoryType : Parcelable {

    @Parcelize
    object Recent : SmileCategoryType()

    @Parcelize
    object SearchResult : SmileCategoryType()

    @Parcelize
    object Global : SmileCategoryType()

    @Parcelize
    data class Author(
        val avatarUrl: String,
        val name: String,
    ) : SmileCategoryType()
}
